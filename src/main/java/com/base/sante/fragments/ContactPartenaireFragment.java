/*
 * Partner contact screen whose buttons each build an Intent and launch it through
 * Utils.launchIntent. The buttons add the partner to the device contacts, dial its number, open
 * directions, or show the address on a map. The values come either from string resources or from
 * the text currently shown in the layout, so what the user sees and what is sent can both matter.
 */
package com.base.sante.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.helpers.PartenaireType;

import java.util.Locale;

import timber.log.Timber;

public class ContactPartenaireFragment extends BaseFragment {

  private View rootView;

  public ContactPartenaireFragment() {
    // pas d'argument à enregistrer.
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    type = R.id.MENU_CONTACTS;

    super.onCreateView(inflater, container, savedInstanceState);
    rootView = inflater.inflate(R.layout.fragment_contact_partenaire, container, false);

    Timber.d("username=%s", Utils.getPreferenceString(getActivity(), "username", null));

    rootView.findViewById(R.id.addContact).setOnClickListener(view -> {
      Intent i = new Intent(Intent.ACTION_INSERT);
      i.setType(ContactsContract.Contacts.CONTENT_TYPE);
      i.putExtra(ContactsContract.Intents.Insert.NAME, getString(R.string.partenaireName));
      // Uses the number shown in text_tel when that view is visible, and the resource number
      // otherwise, so the saved contact matches what the screen displays.
      i.putExtra(ContactsContract.Intents.Insert.PHONE, (rootView.findViewById(R.id.text_tel).getVisibility() == View.VISIBLE ?
          ((TextView) rootView.findViewById(R.id.text_tel)).getText() : getString(R.string.partenaireNumero)));
      i.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
      i.putExtra(ContactsContract.Intents.Insert.POSTAL, ((TextView) rootView.findViewById(R.id.address)).getText());

      Utils.launchIntent(activity, i);
    });

    rootView.findViewById(R.id.tel).setOnClickListener((View view) -> {
      // This button always dials the resource number, whereas tapping text_tel dials whatever text
      // it shows.
      Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.partenaireNumero)));
      Utils.launchIntent(activity, i);
    });

    rootView.findViewById(R.id.text_tel).setOnClickListener((View view) -> {
      Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((TextView) rootView.findViewById(R.id.text_tel)).getText()));
      Utils.launchIntent(activity, i);
    });

    // The address text opens directions for every organisation except the one matching this
    // PartenaireType constant. The dedicated directions button below works in all cases.
    if (!PartenaireType.BNPCARDIF.toString().equals(Utils.ORGANISATION)) {
      rootView.findViewById(R.id.address).setOnClickListener(view -> {
        goToDirection(null);
      });
    }


    rootView.findViewById(R.id.goToDirection).setOnClickListener(view -> {
      goToDirection(null);
    });

    rootView.findViewById(R.id.goToMap).setOnClickListener(view -> {
      // Builds a geo query from the resource address, with its line breaks flattened to spaces.
      Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + getString(R.string.partenaireAdresse).replace("\n", " ")));
      Utils.launchIntent(activity, i);
    });

    return rootView;
  }

  /**
   * Returns the text followed by a newline, or an empty string for null or empty input, so
   * optional lines can be joined without blank gaps.
   */
  private String epurString(String s) {
    String ret = "";
    if (s != null && !s.isEmpty())
      ret = s + "\n";
    return ret;
  }

  /**
   * Reads the on-screen address, replaces line breaks with spaces, and passes it as the daddr
   * parameter of a maps URL. The view argument is not used, and the callers pass null.
   */
  public void goToDirection(View view) {
    String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?" + "daddr=%s", ((TextView) rootView.findViewById(R.id.address)).getText()
        .toString().replace("\n", " "));
    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
    Utils.launchIntent(activity, i);
  }

}
