/*
 * Builds the messaging home screen: a title made from the user's civility, surname and first name,
 * an unread-message count, and, only for one application package, a row that opens the message
 * writer. The user data comes from the hosting AccueilActivity, so the fragment works only when
 * attached to one.
 */
package com.pelrofen.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.model.user.UserData;

import org.apache.commons.text.WordUtils;

public class MessagerieFragment extends BaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        type = R.id.MENU_MESSAGERIE;
        super.onCreateView(inflater, container, savedInstanceState);
        View layout;
        layout = inflater.inflate(R.layout.fragment_messagerie, container, false);

        // The cast requires the host activity to be an AccueilActivity.
        UserData userData = ((AccueilActivity)activity).getUserData();
        TextView tv_titre = layout.findViewById(R.id.titre);
        // capitalizeFully lowercases every word, then capitalizes each one's first letter: "ABC
        // DEF GHI" becomes "Abc Def Ghi".
        tv_titre.setText(WordUtils.capitalizeFully(String.format("%s %s %s", userData.getCivilite(),  userData.getNom(),  userData.getPrenom())));

        // The write-message row gets a click listener only when the package name contains this
        // marker; in other packages it does nothing when tapped.
        if (getActivity().getApplicationContext().getPackageName().contains("audiens")) {
            LinearLayout write_message = layout.findViewById(R.id.write_message);
            write_message.setOnClickListener(view -> ((AccueilActivity)getActivity()).goToWriteMessage(view));
        }

        TextView tv_nb_messages = layout.findViewById(R.id.nb_messages);
        // "-" means no count is known and shows the no-messages text; any other value is formatted
        // into the count message.
        tv_nb_messages.setText("-".equals(userData.getNbMessagesNonLus()) ? getString(R.string.no_messages) : getString(R.string.x_messages, userData.getNbMessagesNonLus()));

        return layout;
    }
}
