/*
 * Lists SujetObjetBean entries and routes each tap to the first matching case. An entry with an
 * action name calls that method on the host activity through reflection. An entry with children
 * opens a new instance of this class showing those children. Other entries open a reclamation,
 * web-form, message-writing or summary screen. The breadcrumb list filAriane is passed by
 * reference to nested instances: it grows when drilling down or writing a message, shrinks on back
 * press, and is replaced by the list returned from the message-writing screen.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.sante.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.fragments.MessageWriteFragment;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;

import java.lang.reflect.Method;

import timber.log.Timber;

public class DemarchesFragment extends BaseDemarchesFragment {
    /**
     * Request code given to MessageWriteFragment through setTargetFragment and checked again in
     * onActivityResult to recognise its result.
     */
    public final static int REQUEST_WRITE_CODE = 2;

    ListView listViewDemande;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        type = R.id.MENU_DEMARCHES;
        super.onCreateView(inflater, container, savedInstanceState);

        listViewDemande = rootView.findViewById(R.id.listViewDemande);

        // Branches are tested in order and the first match wins: action, children, reclamation,
        // REFDOCFORM web form, missing description, then the summary fallback.
        listViewDemande.setOnItemClickListener((adapter, v, position, id) -> {
            currentSujetObjet = listSujetObjet.get(position);
            if(currentSujetObjet!=null&&currentSujetObjet.getAction()!=null) {
                try {
                    // The action string must name a public method of the activity class, inherited
                    // or not, that takes exactly one View; getMethod finds public methods only,
                    // and any lookup or invocation failure is just logged.
                    Method method = ((AccueilActivity) activity).getClass().getMethod(currentSujetObjet.getAction(), View.class);
                    // A new View built on the application context is passed only to satisfy the
                    // single View parameter of the target method.
                    method.invoke(activity, new View(activity.getApplicationContext()));
                } catch (Exception e) {
                    Timber.e(e);
                }
            } else if (currentSujetObjet.getObjets()!=null&&currentSujetObjet.getObjets().size()>0) {

                // The tapped entry is appended before pushing, so the breadcrumb ends with the
                // parent of the list shown next.
                filAriane.add(currentSujetObjet);

                DemarchesFragment fragment = new DemarchesFragment();
                fragment.listSujetObjet = currentSujetObjet.getObjets();
                fragment.currentSujetObjet = currentSujetObjet;
                // The same list object is shared rather than copied, so later appends and removals
                // made by the child affect this instance too.
                fragment.filAriane = filAriane;
                Bundle bundle = new Bundle();
                // getArguments() is used without a null check, so this fragment must always be
                // created with arguments; the flag is forwarded unchanged to the nested instance.
                bundle.putBoolean("FromMessagerie", getArguments().getBoolean("FromMessagerie", false));
                fragment.setArguments(bundle);

                ((AccueilActivity) activity).replaceFragment(fragment);
            } else if ((currentDemande!=null && "RCL".equals(currentDemande.getSujet())) || (currentSujetObjet!=null && "WEBFMRCL".equals(currentSujetObjet.getRefdoc()))) { // Réclamation normale (RCL) => Formulaire en dur
                // Taken when currentDemande has subject RCL or the entry's refdoc is WEBFMRCL,
                // even if the entry has no children or action.
                goToDemarcheReclamationFragment();
            } else if (currentSujetObjet.getType()!=null && currentSujetObjet.getType().equals("REFDOCFORM")) { // formulaire web
                // Only reached for entries without an action or children that are not
                // reclamations.
                goToDemarcheWithFormFragment();
            } else if (currentSujetObjet.getDescription() == null) { // demande de  réclamation sans procédure pré-défini
                // An entry with no description gets a free message: it is added to the breadcrumb,
                // which travels to MessageWriteFragment under KEY_FIL_ARIANE.
                filAriane.add(currentSujetObjet);
                MessageWriteFragment fragment = new MessageWriteFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("KEY_FIL_ARIANE", filAriane);
                bundle.putBoolean("FromMessagerie", getArguments().getBoolean("FromMessagerie", false));
                bundle.putString("title", getString(R.string.new_message));
                fragment.setArguments(bundle);
                // Links the writer back to this fragment so its result arrives in onActivityResult
                // with REQUEST_WRITE_CODE.
                fragment.setTargetFragment(this, REQUEST_WRITE_CODE);
                ((AccueilActivity)activity).replaceFragment(fragment);

            } else { // Affichage d'un résumé de la démarche, envoi de pièce jointes
                goToDemarcheSimpleFragment();
            }
        });
        // Without a list no adapter is set, so the list stays empty and the tap handler above can
        // never fire.
        if (listSujetObjet != null) {
            sujetsObjetsAdapter = new ArrayAdapter<SujetObjetBean>(activity, R.layout.list_demarches_item, listSujetObjet) {
                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    // Reads from listSujetObjet directly; it is the same list handed to the
                    // adapter, so positions match.
                    SujetObjetBean itemSO = listSujetObjet.get(position);
                    // A recycled row is reused as is; a new row is inflated only when none is
                    // supplied.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(activity).inflate(R.layout.list_demarches_item, parent, false);
                    }
                    if (itemSO != null) {
                        ((TextView) convertView.findViewById(R.id.label)).setText(itemSO.getNom());
                        if(getDrawableFromJustif(itemSO)!=null) {
                            ((ImageView) convertView.findViewById(R.id.icon)).setImageDrawable(getDrawableFromJustif(itemSO));
                        } else {
                            // With no drawable for the entry, the icon is removed from the layout
                            // instead of leaving an empty slot.
                            convertView.findViewById(R.id.icon).setVisibility(View.GONE);
                        }
                    }
                    return convertView;
                }
            };
            listViewDemande.setAdapter(sujetsObjetsAdapter);
        }
        return rootView;

    }


    @Override
    public boolean onBackPressed() {
        // Drops the last breadcrumb entry so the trail matches the screen being returned to; the
        // empty check avoids an index of -1.
        if (!filAriane.isEmpty()) {
                filAriane.remove(filAriane.size() - 1);
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WRITE_CODE && resultCode == Activity.RESULT_OK) {
            // On success the breadcrumb becomes the list returned by the writer, and data is
            // expected to be non-null.
            filAriane = data.getParcelableArrayListExtra("KEY_FIL_ARIANE");
            // The title is restored according to whether the flow was started from the messaging
            // section.
            if (data.getBooleanExtra("FromMessagerie", false)) {
                activity.setTitle(R.string.bt_write_messages);
            } else {
                activity.setTitle(R.string.bt_demarches);
            }
        }

    }

}
