/*
 * Shows one advice office received as the serialized "data" extra: its name, a phone number, a
 * multi-line address and its opening hours. The address text built in onCreate is kept for the
 * contact action. The other actions open directions, a map, the dialer or the contacts app through
 * the shared intent launcher. Map and direction links use coordinates when both are present and
 * otherwise fall back to the street, postal code and city.
 */
package com.pelrofen.common.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.publics.territorialite.AdresseBean;
import com.pelrofen.common.services.models.publics.territorialite.AgenceConseilBean;
import com.pelrofen.common.services.models.publics.territorialite.TelephoneBean;

import java.util.Locale;

public class AgenceDetailsActivity extends BaseActivity {

    private String adressStr;
    private AgenceConseilBean agence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agence_details);

        this.agence = (AgenceConseilBean) getIntent().getSerializableExtra("data");
        // The number shown comes from the first entry whose target is "P". If none matches, the
        // first entry of the list is used, and with no numbers at all the whole phone block is
        // hidden.
        if (agence.getTelephoneList() != null && agence.getTelephoneList().length != 0) {
            TelephoneBean telephone = null;
            TextView tel = (TextView) findViewById(R.id.tel);
            boolean found = false;
            for (TelephoneBean t : agence.getTelephoneList()) {
                if ("P".equals(t.getCible())) {
                    found = true;
                    telephone = t;
                    break;
                }
            }
            if (found && telephone != null) {
                tel.setText(telephone.getNumero());
            } else {
                tel.setText(agence.getTelephoneList()[0].getNumero());
            }
        } else {
            findViewById(R.id.tel_content).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.libelle)).setText(agence.getLibelle());

        TextView address = (TextView) findViewById(R.id.address);
        AdresseBean adresse = agence.getAdresse();
        // Each complement line is added only when it is not null, so with neither present the
        // address has two lines: the street, then the postal code and city.
        this.adressStr = adresse.getRue() + "\n";
        if (adresse.getComplement1() != null) {
            this.adressStr += adresse.getComplement1() + "\n";
        }
        if (adresse.getComplement2() != null) {
            this.adressStr += adresse.getComplement2() + "\n";
        }
        adressStr += (adresse.getCodePostal() + " " + adresse.getVille());
        address.setText(adressStr);

        TextView horaires = (TextView) findViewById(R.id.horaires);
        StringBuilder html = new StringBuilder();
        // Each opening-hours entry becomes its own line starting with "- ", and the text ends with
        // a newline.
        for (int i = 0; i < agence.getPermanences().length; i++) {
            html.append("- ").append(agence.getPermanences()[i]).append('\n');
        }
        horaires.setText(html.toString());
    }

    public void goToDirection(View givenView) {
        final String uriStr;
        // Both coordinates must be non-empty. If either is missing, the street, postal code and
        // city joined by "+" serve as the destination.
        if (!agence.getAdresse().getLatitude().isEmpty() &&
                !agence.getAdresse().getLongitude().isEmpty()) {
            uriStr = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s (%s)",
                    agence.getAdresse().getLatitude(),
                    agence.getAdresse().getLongitude(),
                    agence.getLibelle());
        } else {
            uriStr = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s",
                    agence.getAdresse().getRue() + "+" + agence.getAdresse().getCodePostal() + "+" + agence.getAdresse().getVille());
        }

        Utils.launchIntent(this, new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uriStr)));
    }

    public void goToMap(View v) {
        final Intent intent;
        if (!agence.getAdresse().getLatitude().isEmpty() &&
                !agence.getAdresse().getLongitude().isEmpty()) {
            // The geo URI keeps 0,0 as its anchor and puts the place in the q query, with the
            // office name in brackets after the coordinates.
            String uri = "geo:0,0?q=" + agence.getAdresse().getLatitude() +
                    "," + agence.getAdresse().getLongitude() +
                    " (" + agence.getLibelle() +
                    ")";
            intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri));
        } else {
            intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + agence.getAdresse().getRue() + "+" + agence.getAdresse().getCodePostal() + "+" + agence.getAdresse().getVille()));
        }

        Utils.launchIntent(this, intent);
    }


    public void call(View view) {
        // The number is read back from the text view, so the dialer receives exactly the number
        // displayed.
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((TextView) findViewById(R.id.tel)).getText()));
        Utils.launchIntent(this, call);
    }

    public void addToContact(View view) {
        Intent contact = new Intent(Intent.ACTION_INSERT);
        contact.setType(ContactsContract.Contacts.CONTENT_TYPE);
        contact.putExtra(ContactsContract.Intents.Insert.NAME, agence.getLibelle());
        // The contact gets the first number of the list, which can differ from the "P" number
        // shown on screen, plus the address string built in onCreate.
        if (agence.getTelephoneList() != null && agence.getTelephoneList().length > 0) {
            contact.putExtra(ContactsContract.Intents.Insert.PHONE, agence.getTelephoneList()[0].getNumero());
            contact.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
        }
        contact.putExtra(ContactsContract.Intents.Insert.POSTAL, adressStr);
        Utils.launchIntent(this, contact);
    }
}
