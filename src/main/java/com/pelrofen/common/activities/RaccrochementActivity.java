/*
 * Reads the ParticulierBean passed under "infos" and fills the identity, identifier, birth date,
 * email and address views, joining multi-part values with join. When the continue button is
 * tapped, it forwards the same bean to ChooseSignupChannelActivity.
 */
package com.pelrofen.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.AdresseParticulierBean;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;

/**
 * Montre l'adhérent retrouvé par la recherche d'abonnement, puis mène au choix du mode
 * d'inscription (courrier ou SMS) avec les mêmes informations sous la clé "infos".
 */
public class RaccrochementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raccrochement);

        // The caller must supply extras with a ParticulierBean under "infos"; there is no fallback
        // when they are absent.
        final ParticulierBean infos = (ParticulierBean) getIntent().getExtras().getSerializable("infos");

        ((TextView) findViewById(R.id.raccrochement_identite)).setText(
                join(infos.getCivilite(), infos.getPrenom(), infos.getNom()));
        ((TextView) findViewById(R.id.raccrochement_identifiant)).setText(infos.getIdentifiant());
        ((TextView) findViewById(R.id.raccrochement_naissance)).setText(infos.getDateNaissance());
        ((TextView) findViewById(R.id.raccrochement_email)).setText(infos.getEmail());
        AdresseParticulierBean adresse = infos.getAdresseParticulierBean();
        // The address is optional; without it the address view keeps whatever the layout defines.
        if (adresse != null) {
            ((TextView) findViewById(R.id.raccrochement_adresse)).setText(join(adresse.getRue(),
                    adresse.getComplement1(), adresse.getComplement2(), adresse.getCodePostal(), adresse.getVille()));
        }

        // Each tap starts a new ChooseSignupChannelActivity while this screen stays in the back
        // stack.
        findViewById(R.id.btnContinue).setOnClickListener(v -> {
            Intent intent = new Intent(RaccrochementActivity.this, ChooseSignupChannelActivity.class);
            intent.putExtra("infos", infos);
            startActivity(intent);
        });
    }

    /**
     * Joins the non-empty parts with single spaces, e.g. ("M.", null, "Dupont") gives "M. Dupont".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Null and whitespace-only parts are dropped and the rest are trimmed, e.g. ("  A ", "
            // ", "B") gives "A B"; if every part is dropped the result is the empty string.
            if (part != null && !part.trim().isEmpty()) {
                // The space goes before every kept part except the first, so the result has no
                // leading or trailing space.
                if (sb.length() > 0) sb.append(' ');
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }
}
