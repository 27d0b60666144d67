/*
 * Lets the subscriber view and update their postal address. On creation it fetches the current
 * contact details, fills the form fields and selects the matching country in the spinner. The
 * submit button runs validerAdresse, which checks the required fields and then sends an
 * AdresseBean to the update service. Both requests use the same assertion from BaseApp and show a
 * waiting dialog until their callback runs.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.abonnes.ProfilServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.profil.AdresseBean;
import com.pelrofen.common.services.models.abonnes.profil.CoordonneesBean;

public class AdresseFragment extends BaseFragment
{
    /**
     * Kept in a field because the async callback and validerAdresse both look up the form views
     * after onCreateView has returned.
     */
    View rootView;

    public AdresseFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Called for its side effects: it records the analytics stat and sets the activity title
        // and current fragment.
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_adresse, container, false);

        // The activity field is filled in by BaseFragment.onAttach before onCreateView runs.
        ProfilServices profilServices = new ProfilServices(activity);
        final ProgressDialog d = Utils.showWaiting(activity);
        profilServices.coordonneesDonner(BaseApp.getInstance().getAssertion(activity), new HttpCallback<CoordonneesBean>()
        {
            @Override
            public void onSuccess(CoordonneesBean coordonneesBean)
            {
                // The dialog is dismissed first in both callbacks, so it closes whether the fetch
                // succeeds or fails.
                d.dismiss();

                final EditText batiment = rootView.findViewById(R.id.batiment);
                final EditText rue = rootView.findViewById(R.id.rue);
                final EditText lieuDit = rootView.findViewById(R.id.lieudit);
                final EditText cp = rootView.findViewById(R.id.cp);
                final EditText ville = rootView.findViewById(R.id.ville);
                final Spinner pays = rootView.findViewById(R.id.pays);

                rue.setText(coordonneesBean.getAdresse().getRue());
                // Complement2 is shown as the building and complement1 as the locality, which
                // matches the order in which validerAdresse passes them back.
                batiment.setText(coordonneesBean.getAdresse().getComplement2());
                lieuDit.setText(coordonneesBean.getAdresse().getComplement1());
                cp.setText(coordonneesBean.getAdresse().getCodePostal());
                ville.setText(coordonneesBean.getAdresse().getVille());

                // On selectionne le pays dont le nom correspond
                int position = 0;
                // Finds the first entry of the countries resource that equals the stored country
                // exactly. For example, if the stored value matches the entry at index 3, that
                // entry is selected; if nothing matches, position stays 0 and the first country is
                // selected.
                String[] countries = getResources().getStringArray(R.array.countries);
                for (int i = 0; i < countries.length; i++)
                {
                    if (countries[i].equals(coordonneesBean.getAdresse().getPays()))
                    {
                        position = i;
                        break;
                    }
                }
                pays.setSelection(position);
            }

            @Override
            public void onFailure(String errorCode, String errorText)
            {
                d.dismiss();
                Utils.showError(AdresseFragment.this.activity, errorCode, errorText);
            }
        });

        // Listens to the button only; the form is not validated before the fetch above has filled
        // it.
        rootView.findViewById(R.id.submitAdresse).setOnClickListener(view -> validerAdresse());

        return rootView;
    }

    /**
     * Reads the form, marks each empty required field, and sends an update only when none are
     * empty. Building and locality are optional.
     */
    private void validerAdresse()
    {
        final EditText batiment = rootView.findViewById(R.id.batiment);
        final EditText rue = rootView.findViewById(R.id.rue);
        final EditText lieuDit = rootView.findViewById(R.id.lieudit);
        final EditText cp = rootView.findViewById(R.id.cp);
        final EditText ville = rootView.findViewById(R.id.ville);
        final Spinner pays = rootView.findViewById(R.id.pays);

        String batimentS = batiment.getText().toString();
        String rueS = rue.getText().toString();
        String lieuDitS = lieuDit.getText().toString();
        String cpS = cp.getText().toString();
        String villeS = ville.getText().toString();

        // Errors from the previous attempt are cleared first, so only the fields that are still
        // empty get marked. Building is never marked because it is never required.
        rue.setError(null);
        lieuDit.setError(null);
        cp.setError(null);
        ville.setError(null);

        // Every check runs rather than stopping at the first failure, so all missing fields are
        // shown together. For example, an empty street and an empty city both get an error.
        boolean cancel = false;

        if (rueS.isEmpty())
        {
            rue.setError(getString(R.string.error_needed));
            cancel = true;
        }

        if (cpS.isEmpty())
        {
            cp.setError(getString(R.string.error_needed));
            cancel = true;
        }

        if (villeS.isEmpty())
        {
            ville.setError(getString(R.string.error_needed));
            cancel = true;
        }

        if(!cancel)
        {
            Utils.dismissKeyBoard(activity);

            ProfilServices profilServices = new ProfilServices(activity);

            // The constructor takes the values in this order: postcode, locality, building,
            // street, city, country, then the subscriber id from BaseApp. The country is the
            // spinner item cast to String.
            AdresseBean adressebean = new AdresseBean(cpS, lieuDitS, batimentS, rueS, villeS, (String) pays.getSelectedItem(), BaseApp.getInstance().getIdabo());

            final ProgressDialog d = Utils.showWaiting(activity);
            profilServices.coordonneesAdresseMaj(adressebean, BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>()
            {

                @Override
                public void onSuccess(Object o)
                {
                    d.dismiss();
                    // No fields are reloaded after a successful update; only a confirmation
                    // message is shown.
                    Utils.showInfos(activity, R.string.maj_success);
                }

                @Override
                public void onFailure(String code, String msg)
                {
                    d.dismiss();
                    Utils.showError(activity, code, msg);
                }

            });

        }
    }
}
