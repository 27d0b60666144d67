/*
 * Shows the user's main contact and their advisory agency on two tabs, and turns taps into dial,
 * add-contact, map and directions intents. The user data is read once from the host activity, and
 * the setup methods fill the views from it. While doing so they also build the two postal address
 * strings that the add-contact handlers reuse later. Wherever a phone number is needed, the first
 * entry whose target is "PAR" wins, and otherwise the first entry of the list is used. Missing
 * phone lists hide their rows, and a missing agency postal code hides the agency address.
 */
package com.pelrofen.common.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.activities.AgencesActivity;
import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.model.comm.TelephoneEtablissementBean;
import com.pelrofen.common.data.model.user.UserData;
import com.pelrofen.common.helpers.Utils;

import java.util.Locale;

public class ContactFragment extends BaseFragment {
	
	/**
	 * Inflated layout, kept so that the setup methods and click handlers can look up their views
	 * after onCreateView.
	 */
	View rootView;
	/**
	 * Agency address with one line per part, built in setupAgenceConseilData. It stays null when
	 * the agency has no postal code, and the add-contact handler then passes that null as the
	 * postal extra.
	 */
	private String adressStr;
	/**
	 * Regional direction address built in setupDirectionRegionaleData and reused as the postal
	 * extra of the direction add-contact intent.
	 */
	private String adressDirectionStr = "";
	/**
	 * Fetched once per view creation; every handler and setup method dereferences it, so it must
	 * be assigned before any of them runs.
	 */
	private UserData userData;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Assigned before the super call so the menu id is already in place while the base class
		// runs.
		this.type = R.id.MENU_CONTACTS;
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fragment_contacts, container, false);		
		
		// The host must be an AccueilActivity, or this cast throws ClassCastException.
		userData = ((AccueilActivity)activity).getUserData();
		
		setupTabHost();
		// Both setup calls run before any click can happen, so adressStr and adressDirectionStr
		// are built by the time the add-contact handlers read them.
		setupAgenceConseilData();
		setupDirectionRegionaleData();
		
		// Opens the system "insert contact" screen prefilled with the agency name, its preferred
		// phone as the main number, and the agency address.
		rootView.findViewById(R.id.addContact).setOnClickListener(v -> {
			Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
			intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
			intent.putExtra(ContactsContract.Intents.Insert.NAME, userData.getAgenceLibelle());
			// With an empty phone list, no phone or phone-type extra is added, and the contact is
			// created with name and address only.
			if (!userData.getAgenceTelList().isEmpty()) {
				boolean found = false;
				for (TelephoneEtablissementBean numero : userData.getAgenceTelList()) {
					// Example: for the list [FAX "0100", PAR "0200"], the loop stops at "0200";
					// with no "PAR" entry, the first number, "0100", is used below.
					if ("PAR".equals(numero.getCible())) {
						found = true;
						intent.putExtra(ContactsContract.Intents.Insert.PHONE, numero.getNumero());
						break;
					}
				}
			    if (!found) {
			    	intent.putExtra(ContactsContract.Intents.Insert.PHONE, userData.getAgenceTelList().get(0).getNumero());
			    }
			    intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
		    }
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL, adressStr);
			Utils.launchIntent(activity, intent);
		});
		
		// Same flow as the agency add-contact handler, applied to the regional direction's name,
		// phones and address.
		rootView.findViewById(R.id.addDirectionContact).setOnClickListener(v -> {
			Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
			intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
			intent.putExtra(ContactsContract.Intents.Insert.NAME, userData.getDrLibelle());
			if (!userData.getDrTelList().isEmpty()) {
				boolean found = false;
				for (TelephoneEtablissementBean numero : userData.getDrTelList()) {
					if ("PAR".equals(numero.getCible())) {
						found = true;
						intent.putExtra(ContactsContract.Intents.Insert.PHONE, numero.getNumero());
						break;
					}
				}
			    if (!found) {
			    	intent.putExtra(ContactsContract.Intents.Insert.PHONE, userData.getDrTelList().get(0).getNumero());
			    }
			    intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
		    }
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL, adressDirectionStr);
			Utils.launchIntent(activity, intent);
		});
		
		// Opens the dialer with the preferred agency number, which is only prefilled and not
		// called.
		rootView.findViewById(R.id.tel).setOnClickListener(v -> {
			Intent dialIntent = null;
			if (!userData.getAgenceTelList().isEmpty()) {
				boolean found = false;
				for (TelephoneEtablissementBean numero : userData.getAgenceTelList()) {
					if ("PAR".equals(numero.getCible())) {
						found = true;
						dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+numero.getNumero()));
						break;
					}
				}
				if (!found) {
					dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+userData.getAgenceTelList().get(0).getNumero()));
				}
			}			
			// dialIntent stays null when the phone list is empty, so nothing is launched. In
			// practice the row is already hidden by setupAgenceConseilData in that case.
			if (dialIntent != null) {
				Utils.launchIntent(activity, dialIntent);
			}
	    });
		
		// Dialer for the regional direction, using the same "PAR"-then-first choice.
		rootView.findViewById(R.id.direction_tel).setOnClickListener(v -> {
			Intent dialIntent = null;
			if (!userData.getDrTelList().isEmpty()) {
				boolean found = false;
				for (TelephoneEtablissementBean numero : userData.getDrTelList()) {
					if ("PAR".equals(numero.getCible())) {
						found = true;
						dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+numero.getNumero()));
						break;
					}
				}
			    if (!found) {
			    	dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+userData.getDrTelList().get(0).getNumero()));
			    }
		    }
			if (dialIntent != null) {
				Utils.launchIntent(activity, dialIntent);
			}
	    });
		
		rootView.findViewById(R.id.others).setOnClickListener(v -> {
			activity.startActivity(new Intent(activity, AgencesActivity.class));
	    });
		
		rootView.findViewById(R.id.goToDirection).setOnClickListener(v -> {
			goToDirection();
	    });
		
		// Tapping the address text gives the same directions as the directions button.
		rootView.findViewById(R.id.address).setOnClickListener(v -> {
			goToDirection();
        });
		
		rootView.findViewById(R.id.goToMap).setOnClickListener(v -> {
			Intent mapIntent;
			// Both coordinates must be non-empty to use them; a single missing one falls back to
			// the street address.
			if (!userData.getAgenceLatitude().isEmpty() && !userData.getAgenceLongitude().isEmpty()) {
				// The geo URI centred on 0,0 with a q query makes the map app search for the
				// point. The text in parentheses is the label shown on the marker.
				mapIntent = new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("geo:0,0?q="+userData.getAgenceLatitude()+","+userData.getAgenceLongitude()+" ("+userData.getAgenceLibelle()+")"));
			}
			else {
				// Fallback query joins street, postal code and city with "+", for example "1 rue
				// X+75000+Paris".
				mapIntent = new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("geo:0,0?q="+userData.getAgenceRue()+"+"+userData.getAgenceCodePostal()+"+"+userData.getAgenceVille()));
			}
			Utils.launchIntent(activity, mapIntent);
	    });
		
		rootView.findViewById(R.id.direction_mail_content).setOnClickListener(v -> {
			((AccueilActivity)activity).goToDemarches(v);
	    });
		
		return rootView;
	}
	
	/**
	 * Opens a Google Maps directions URL towards the agency. It uses coordinates plus the agency
	 * name when both coordinates are set, and the street, postal code and city otherwise. It is
	 * shared by the directions button and the address text.
	 */
	private void goToDirection() {
		Intent directionIntent;
		String uri;
		if (!userData.getAgenceLatitude().isEmpty() && !userData.getAgenceLongitude().isEmpty()) {
			// Only %s placeholders are used, so the result is the plain joined text, for example
			// "...daddr=48.85,2.35 (Agence X)".
			uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s (%s)", 
					userData.getAgenceLatitude(), userData.getAgenceLongitude(), userData.getAgenceLibelle());				
		}
		else {
			uri = String.format(Locale.ENGLISH, 
					"http://maps.google.com/maps?daddr=%s",
					userData.getAgenceRue() + "+" + userData.getAgenceCodePostal() + "+" + userData.getAgenceVille());
		}
		directionIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
		Utils.launchIntent(activity, directionIntent);
	}
	
	/**
	 * Fills the regional direction tab: phone, name, multi-line address and opening hours. As a
	 * side effect it sets adressDirectionStr.
	 */
	private void setupDirectionRegionaleData() {
		if (!userData.getDrTelList().isEmpty()) {
			TextView dirTelText = (TextView) rootView.findViewById(R.id.direction_tel);
			// The number is underlined so it reads as tappable, since the direction_tel click
			// handler dials it.
			dirTelText.setPaintFlags(dirTelText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			boolean found = false;
			for (TelephoneEtablissementBean numero : userData.getDrTelList()) {
				if ("PAR".equals(numero.getCible())) {
					found = true;
					dirTelText.setText(numero.getNumero());
					break;
				}
			}
		    if (!found) {
		    	dirTelText.setText(userData.getDrTelList().get(0).getNumero());
		    }
	    }
		else {
			// With no phones, the whole phone row is hidden rather than left empty.
			rootView.findViewById(R.id.direction_tel_content).setVisibility(View.GONE);
		}
		TextView dirAddressContentText = (TextView) rootView.findViewById(R.id.direction_address_content);
		dirAddressContentText.setText(userData.getDrLibelle());
		
		TextView dirAddressText = (TextView) rootView.findViewById(R.id.direction_adress);
		// Reset first because this method rebuilds the string from scratch with each call.
		adressDirectionStr = "";
		// Null parts are skipped, so no blank lines appear. Postal code and city are always
		// appended, for example "1 rue X\nBat B\n75000 Paris".
		if (userData.getDrRue() != null) {
			adressDirectionStr = userData.getDrRue()+"\n";
		}
		if (userData.getDrComplementAdresse1() != null) { 
			adressDirectionStr = adressDirectionStr+userData.getDrComplementAdresse1()+"\n"; 
		}
		if (userData.getDrComplementAdresse2() != null) {
			adressDirectionStr = adressDirectionStr+userData.getDrComplementAdresse2()+"\n"; 
		}
		adressDirectionStr = adressDirectionStr+userData.getDrCodePostal()+" "+userData.getDrVille();
		dirAddressText.setText(adressDirectionStr);
		
		TextView dirHorairesText = (TextView) rootView.findViewById(R.id.direction_horaires);
		StringBuilder dirLine = new StringBuilder();
		// A null or empty hours list leaves the text empty. Otherwise each entry becomes its own
		// "- value" line.
		if (userData.getDrHoraires() != null) {
			if (!userData.getDrHoraires().isEmpty()) {
				for (RealmString realmString: userData.getDrHoraires()) {
					dirLine.append("- ").append(realmString.realmGet$value()).append('\n');
				}
			}
		}
		dirHorairesText.setText(dirLine.toString());
	}
	
	/**
	 * Fills the agency tab: phone, name, address and details list. As a side effect it sets
	 * adressStr.
	 */
	private void setupAgenceConseilData() {
		if (!userData.getAgenceTelList().isEmpty()) {
			TextView telText = (TextView) rootView.findViewById(R.id.tel);
			boolean found = false;
			for (TelephoneEtablissementBean numero : userData.getAgenceTelList()) {
				if ("PAR".equals(numero.getCible())) {
					found = true;
					telText.setText(numero.getNumero());
					break;
				}
			}
		    if (!found) {
		    	telText.setText(userData.getAgenceTelList().get(0).getNumero());
		    }
	    }
		else {
			rootView.findViewById(R.id.tel_content).setVisibility(View.GONE);
		}
		
		TextView libText = (TextView) rootView.findViewById(R.id.libelle);
		libText.setText(userData.getAgenceLibelle());
		
		TextView addressText = (TextView) rootView.findViewById(R.id.address);
		// The postal code decides whether the address is shown at all. When it is null, both the
		// address text and its container are hidden and adressStr is left unset.
		if (userData.getAgenceCodePostal() == null) { 
			addressText.setVisibility(View.GONE);
			rootView.findViewById(R.id.address_content).setVisibility(View.GONE);
		}
		else {
			// Unlike the direction address, the street is not null-checked here and is always the
			// first line.
			adressStr = userData.getAgenceRue()+"\n";
			if (userData.getAgenceComplementAdresse1() != null) {
				adressStr = adressStr+userData.getAgenceComplementAdresse1()+"\n";
			}
			if (userData.getAgenceComplementAdresse2() != null) {
				adressStr = adressStr+userData.getAgenceComplementAdresse2()+"\n"; 
			}
			adressStr = adressStr+userData.getAgenceCodePostal()+" "+userData.getAgenceVille();
			addressText.setText(adressStr);
		}
		
		TextView horairesText = (TextView) rootView.findViewById(R.id.horaires);
		StringBuilder line = new StringBuilder();
		// Each agency detail entry becomes a "- value" line, and a null or empty list gives an
		// empty text.
		if (userData.getAgenceDetails() != null) {
			if (!userData.getAgenceDetails().isEmpty()) {
				for (RealmString realmString: userData.getAgenceDetails()) {
					line.append("- ").append(realmString.realmGet$value()).append('\n');
				}
			}
		}
		horairesText.setText(line.toString());
	}
	
	/**
	 * Builds the two tabs with custom indicators inflated from the tab layout. The first shows the
	 * direction content (tab1), the second the agency content (tab2).
	 */
	private void setupTabHost() {
		TabHost host = (TabHost) rootView.findViewById(android.R.id.tabhost);
		// setup() must be called before any tab is added when the TabHost is found by id rather
		// than hosted by a TabActivity.
		host.setup();
		TabHost.TabSpec spec1 = host.newTabSpec("agencer");
		TabHost.TabSpec spec2 = host.newTabSpec("agence");
		
		// A width of 0 with weight 1 lets the two indicators split the tab row equally. The same
		// params object is shared by both tabs.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		
		ViewGroup tabs = (ViewGroup) rootView.findViewById(android.R.id.tabs);
        View tab = LayoutInflater.from(activity).inflate(R.layout.tab, tabs, false);
        TextView title = (TextView) tab.findViewById(R.id.titre);
        title.setText(getString(R.string.contacts_principal));
        tab.setLayoutParams(params);
        
        View tab2 = LayoutInflater.from(activity).inflate(R.layout.tab, tabs, false);
        title = (TextView) tab2.findViewById(R.id.titre);
        title.setText(getString(R.string.contacts_agence_conseil));
        tab2.setLayoutParams(params);
		
		spec1.setIndicator(tab).setContent(R.id.tab1);
		spec2.setIndicator(tab2).setContent(R.id.tab2);
		host.addTab(spec1);
		host.addTab(spec2);
	}
	
}
