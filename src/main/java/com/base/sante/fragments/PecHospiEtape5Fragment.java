/*
 * Shows the last step of the hospital care request. It builds a recap from the fragment arguments
 * and collects an optional contact address. The header and list are filled only when the "infos"
 * argument holds a SyntheseFormulePecReponse. In that case the header also needs "benef",
 * "idBenef", "etab", "date" and "titulaire". Submitting broadcasts step 5 with the trimmed
 * contact, which may be empty.
 */
package com.base.sante.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.LigneSyntheseFormulePecBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.SyntheseFormulePecReponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class PecHospiEtape5Fragment extends BaseFragment {
    /**
     * Parses birth dates stored as yyyyMMdd, such as "19800315", so they can be shown again in
     * Utils.dateFormatFr.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_PEC_HOSPI_ETAPE_5;
        rootView = inflater.inflate(R.layout.fragment_pec_hospi_etape5, container, false);
        rootView.findViewById(R.id.submit).setOnClickListener(v -> {
            EditText contactView = (EditText) rootView.findViewById(R.id.contact);
            String contact = contactView.getText().toString().trim();
            boolean validMail = Utils.isValidEmail(contact);
            boolean validDigit = Utils.isValidTelFixe(contact);
            // An empty contact is accepted. A non-empty one must pass either the email check or
            // the landline check, so "abc" gets the format error.
            if (!contact.isEmpty() && !validMail && !validDigit) {
                contactView.setError(getString(R.string.error_email_fax_format));
            } else {
                Intent intent = new Intent("com.pelrofen.sante.PEC");
                intent.putExtra("step", 5);
                intent.putExtra("infos", contact);
                activity.sendBroadcast(intent);
            }
        });
        rootView.findViewById(R.id.ib_contact_info).setOnClickListener(v -> {
            View info_root = Utils.showInfos(activity, R.string.pec_edit_emailfax_tooltip).getWindow().getDecorView();
            TextView message = (TextView) info_root.findViewById(android.R.id.message);
            message.setGravity(Gravity.CENTER);
        });
        ListView recapListe = (ListView) rootView.findViewById(R.id.liste);
        // Without "infos" the fragment shows no header and no lines, but the contact form still
        // works.
        SyntheseFormulePecReponse liste = (SyntheseFormulePecReponse) getArguments().getSerializable("infos");
        if (liste != null) {
            ((AccueilActivity) activity).getUserData();
            BeneficiairePecReponse benefs = (BeneficiairePecReponse) getArguments().getSerializable("benef");
            String idBenef = getArguments().getString("idBenef");
            BeneficiairePecBean benef = null;
            // Linear search for the first beneficiary whose id equals idBenef; if none matches,
            // benef stays null.
            for (BeneficiairePecBean b : benefs) {
                if (b.getId().equals(idBenef)) {
                    benef = b;
                    break;
                }
            }

            EtablissementHospitalierBean etab = (EtablissementHospitalierBean) getArguments().getSerializable("etab");
            String date = getArguments().getString("date");
            BeneficiairePecBean titulaire = (BeneficiairePecBean) getArguments().getSerializable("titulaire");
            // The header is inflated with recapListe as parent only for its layout parameters.
            // Passing false keeps it detached until addHeaderView attaches it.
            RelativeLayout header = (RelativeLayout) inflater.inflate(R.layout.fragment_pec_hospi_etape5_infos, recapListe, false);
            ((TextView) header.findViewById(R.id.value_ad)).setText(String.format("%s %s", titulaire.getPrenom(), titulaire.getNom()));
            ((TextView) header.findViewById(R.id.value_benef)).setText(String.format("%s %s", benef.getPrenom(), benef.getNom()));
            // If the birth date cannot be parsed, the raw string is shown instead and the
            // exception is logged.
            try {
                ((TextView) header.findViewById(R.id.titre_naissance)).setText(getString(R.string.pec_e5_naissance, Utils.dateFormatFr.format(sdf.parse(benef.getDateNaissance()))));
            } catch (ParseException e) {
                ((TextView) header.findViewById(R.id.titre_naissance)).setText(getString(R.string.pec_e5_naissance, benef.getDateNaissance()));
                Timber.e(e);
            }
            ((TextView) header.findViewById(R.id.value_date)).setText(date);
            ((TextView) header.findViewById(R.id.value_finess)).setText(etab.getFiness());
            ((TextView) header.findViewById(R.id.value_nom)).setText(etab.getRaisonSociale());
            ((TextView) header.findViewById(R.id.titre_ss)).setText(getString(R.string.pec_e5_ss, titulaire.getNumeroSS()));
            // The header is added before setAdapter, an order that older ListView versions
            // require.
            recapListe.addHeaderView(header);

            // This ArrayAdapter constructor has no text view id, so list_pec_item must have a
            // TextView as its root.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.list_pec_item);
            recapListe.setAdapter(adapter);
            // Lines whose text is null are skipped, so only lines with text appear under the
            // header.
            for (LigneSyntheseFormulePecBean ligneSyntheseFormulePecBean : liste) {
                if (ligneSyntheseFormulePecBean.getTexte() != null) {
                    adapter.add(ligneSyntheseFormulePecBean.getTexte());
                }
            }
            adapter.notifyDataSetChanged();
        }
        return rootView;
    }
}
