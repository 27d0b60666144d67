/*
 * Fills a list with one row per emergency entry, showing name, distance, description, address and
 * phone, with three actions per row: a route in a maps view, the dialer, or a pre-filled new
 * contact. The user's position is read once, in the constructor, from the application's stored
 * address, and is passed to each entry to compute its distance when its row is built. An empty
 * list is shown as one disabled placeholder row rather than nothing.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.base.sante.model.Urgence;

import java.util.List;
import java.util.Locale;

public class UrgencesArrayAdapter extends ArrayAdapter<Urgence>
{
	private final Context context;
	private final List<Urgence> values;
	/**
	 * Stays null when the stored address or its longitude is missing, and calculDistance then
	 * receives null.
	 */
	private Location userPosition = null;

	public UrgencesArrayAdapter(Context context, List<Urgence> values)
	{
		super(context, R.layout.list_urgences_item, values);
		this.context = context;
		this.values = values;

		// Va permettre de savoir si le user est à proximité des urgences
		BaseSante baseSante = (BaseSante) context.getApplicationContext();
		if (baseSante.getAdresse() != null &&
				baseSante.getAdresse().getLongitude() != null)
		{
			// Only the coordinates matter, parsed from the stored strings, so a non-numeric value
			// throws NumberFormatException here.
			userPosition = new Location("");
			userPosition.setLongitude(Double.parseDouble(baseSante.getAdresse().getLongitude()));
			userPosition.setLatitude(Double.parseDouble(baseSante.getAdresse().getLatitude()));
		}
	}

	/**
	 * The count of 1 on an empty list makes the list ask for row 0, which getView fills with the
	 * empty item.
	 */
	@Override
	public int getCount()
	{
		// la liste des urgences ne ne peut être nulle.
		// Si elle est vide, on veut juste remplir avec un texte
		return values.isEmpty() ? 1 : values.size();
	}

	/**
	 * False for the placeholder so it cannot be selected or clicked; a real list follows the base
	 * rule.
	 */
	@Override
	public boolean isEnabled(int position)
	{
		// la liste des urgences ne ne peut être nulle.
		// Si elle est vide, on veut juste remplir avec un texte
		return !values.isEmpty() && super.isEnabled(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View rowView;

		// Gestion d'une liste vide
		if (values.isEmpty())
		{
			rowView = LayoutInflater.from(context).inflate(R.layout.list_empty_item, parent, false);
		}
		else
		{
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			rowView = layoutInflater.inflate(R.layout.list_urgences_item, parent, false);

			// The distance is computed on each bind from the position captured in the constructor.
			final Urgence urgence = values.get(position);
			urgence.calculDistance(userPosition);

			((TextView) rowView.findViewById(R.id.titre)).setText(urgence.getNom());
			(rowView.findViewById(R.id.addToContact)).setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					// Opens the contact editor pre-filled; the postal field is the street, then
					// postcode and city on a new line.
					Intent addToContacts = new Intent(ContactsContract.Intents.Insert.ACTION);
					addToContacts.setType(ContactsContract.Contacts.CONTENT_TYPE);

					addToContacts.putExtra(ContactsContract.Intents.Insert.NAME, urgence.getNom());
					addToContacts.putExtra(ContactsContract.Intents.Insert.PHONE, urgence.getTelephone());
					addToContacts.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
					addToContacts.putExtra(ContactsContract.Intents.Insert.POSTAL, urgence.getAdresse() + "\n" + urgence.getCode_postal() + " " + urgence.getVille());

					Utils.launchIntent(context, addToContacts);
				}
			});

			((TextView) rowView.findViewById(R.id.distance)).setText((urgence.getDistance() == null ? "N/A" :
					urgence.getDistance()) + " km");

			((TextView) rowView.findViewById(R.id.desc)).setText(urgence.getDescription());

			(rowView.findViewById(R.id.adresse)).setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					String uri;
					// Coordinates are used only when both are present; otherwise the route target
					// is the address text.
					if (urgence.getLatitude() != null && urgence.getLongitude() != null)
					{
						// Locale.ENGLISH keeps '.' as the decimal separator, so a latitude of
						// 48.8566 gives 48.856600 and not 48,856600 under a French locale, where
						// the comma would split the coordinate pair.
						uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", urgence.getLatitude(), urgence.getLongitude(), urgence.getNom());
					}
					else
					{
						uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s", urgence.getAdresse() + " " + urgence.getCode_postal() + " " + urgence.getVille());
					}

					Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
					Utils.launchIntent(context, intent);
				}
			});
			((TextView) rowView.findViewById(R.id.adresse)).setText(urgence.getAdresse() + "\n" + urgence.getCode_postal() + " " + urgence.getVille());

			(rowView.findViewById(R.id.tel)).setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					// ACTION_DIAL only puts the number in the dialer; the user still starts the
					// call.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + urgence.getTelephone()));
					Utils.launchIntent(context, intent);
				}
			});
			((TextView) rowView.findViewById(R.id.tel)).setText(context.getString(R.string.contacts_tel) + " " + urgence.getTelephone());
		}

		return rowView;
	}
}
