package com.base.sante.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneGarantieFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneLexiqueGarantiesFmBean;

import java.util.List;

/**
 * Classe gérant les détails d'une garantie.
 * <p/>
 * Intègre la balise <i>garantieLegende</i> afin d'afficher, en dehors du détail remboursement, les lignes de légendes correspondantes.
 */
public class ContratGarantieDetailsFragment extends BaseFragment {

    /**
     * Argument keys read by this screen; KEY_LEGENDE is optional and may be absent.
     */
    public static final String KEY_GARANTIES = "garanties";
    public static final String KEY_LEGENDE = "garantieLegende";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        type = R.id.MENU_DETAIL_GARANTIES;
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_contrat_garantie_details, container, false);

        ContratFmBean contrat = (ContratFmBean) getArguments().getSerializable("infos");
        LigneGarantieFmBean garantie = (LigneGarantieFmBean) getArguments().getSerializable(KEY_GARANTIES);
        // Read with a plain get, so an absent legend is null and simply skipped.
        String garantieLegende = (String) getArguments().get(KEY_LEGENDE);

        // Détails
        ((TextView) rootView.findViewById(R.id.titre)).setText(garantie.getLibelleActe().trim());
        ((TextView) rootView.findViewById(R.id.value_conventionne)).setText(garantie.getSecteurConventionne());
        ((TextView) rootView.findViewById(R.id.value_pec)).setText(garantie.getPriseEnChargeSS());

        ((TextView) rootView.findViewById(R.id.value_remb)).setText(garantie.getRemboursements());
        String partSSIncluse;
        // A null flag is treated as included.
        if (contrat.isPartSSIncluse()==null || contrat.isPartSSIncluse()) {
            partSSIncluse = "incluse";
        } else {
            partSSIncluse = "non incluse";
        }
        ((TextView) rootView.findViewById(R.id.value_remb_desc)).setText(getString(R.string.garantie_remb_desc,  partSSIncluse));

        // Calcul du texte lié aux libellés de garantie
        StringBuilder legende = new StringBuilder();

        // On ajoute les éléments de garanties liés à la légende contenu dans la réponse, qui ne sont pas inclus
        // dans le détail du remboursement.
        if (garantieLegende!=null) legende.append(garantieLegende);

        // Lignes lexique garanties, si le code lexique correspond au remboursement (exemple 2 et 4 pour remboursement 2,4%)
        List<LigneLexiqueGarantiesFmBean> lexiques = contrat.getDetailDesGaranties().getLexiqueGaranties();
        // A null lexicon list throws here; an empty one adds nothing.
        for (LigneLexiqueGarantiesFmBean ligneLexique : lexiques) {
            // Colons and surrounding spaces are stripped only for the test; the raw code is still
            // shown. With code "2 :" the match text is "2", which is contained in "2,4%".
            String codeLexiqueClean = ligneLexique.getCode().replace(":", "").trim();
            // This is a plain substring test, so a short code such as "2" also matches inside
            // "12".
            if (garantie.getRemboursements().contains(codeLexiqueClean)) {
                legende.append(ligneLexique.getCode());
                legende.append(ligneLexique.getLibelle());
                legende.append('\n');
            }
        }

        // Bouton information garanties / légendes
        ImageButton btnGarantInfo = (ImageButton) rootView.findViewById(R.id.ib_garanties_info);
        final String legendeTxt = legende.toString();
        // With no legend text the button is hidden, though its listener is still set.
        if (legendeTxt.equals("")) btnGarantInfo.setVisibility(View.GONE);
        btnGarantInfo.setOnClickListener(v -> {
            // Affichage d'un message
            TextView mTextView = (TextView) Utils.showInfos(activity, R.string.accueil_numero).findViewById(android.R.id.message);
            // The message view may be absent from the dialog, in which case the default text
            // stays.
            if (mTextView != null) {
                mTextView.setText(legendeTxt);
                mTextView.setTypeface(Typeface.DEFAULT);
            }
        });

        return rootView;
    }
}
