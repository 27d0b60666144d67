/*
 * Builds the third step of a reste-à-charge simulation from the beneficiary and care family passed
 * as arguments. It computes the beneficiary's age, keeps the prestations whose age range includes
 * it, and sorts them by label. If any kept prestation has a complete specificité, it shows a
 * spinner of prestations plus a list of the chosen one's specificités; otherwise it shows a plain
 * list, with CCAM codes when available. A tap in either list sends a "com.pelrofen.sante.RAC"
 * broadcast with step 3, the full filtered list and the chosen item. The fields listePrestations
 * and listeSpecificites carry data from the setup code into those listeners.
 */
package com.base.sante.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.Famille;
import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.RealmPrestationMapEntry;
import com.base.sante.data.model.resteacharge.RealmSpecificiteMapEntry;
import com.base.sante.data.model.resteacharge.Specificite;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.fragments.BaseFragment;

import io.realm.RealmList;

import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.parceler.Parcels;

import timber.log.Timber;

public class ResteAChargeEtape3Fragment extends BaseFragment {

  TextView textView1;
  TextView textView2;
  TextView textView3;
  ListView listViewPrestationsSoins;
  LinearLayout spinnerPrestationSoinsLinearLayout;
  ImageView imageViewInfoPrestation;
  Spinner spinnerPrestationSoins;
  ListView listViewSpecificitesSoins;

  ArrayAdapter<Prestation> prestationArrayAdapter;
  ArrayAdapter<String> libellePrestationArrayAdapter;
  ArrayAdapter<Specificite> specificiteArrayAdapter;
  /**
   * Age-filtered, sorted prestations taken before the specificité filter; every broadcast sends
   * this whole list, even when the screen shows fewer entries.
   */
  private List<Prestation> listePrestations = new ArrayList<Prestation>();
  /**
   * Backing list of specificiteArrayAdapter; each spinner selection clears and refills it in
   * place, so the same adapter shows the new content after notifyDataSetChanged.
   */
  private List<Specificite> listeSpecificites = new ArrayList<Specificite>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // type is inherited from BaseFragment and is set to the step-3 menu id before the view is
    // built.
    type = R.id.MENU_RESTE_A_CHARGE_ETAPE_3;

    View view = inflater.inflate(R.layout.fragment_reste_charge_etape3, container, false);
    textView1 = (TextView) view.findViewById(R.id.textView1);
    textView2 = (TextView) view.findViewById(R.id.textView2);
    textView3 = (TextView) view.findViewById(R.id.textView3);
    listViewPrestationsSoins = (ListView) view.findViewById(R.id.listViewPrestationsSoins);
    spinnerPrestationSoinsLinearLayout = (LinearLayout) view.findViewById(R.id.spinnerPrestationSoinsLinearLayout);
    imageViewInfoPrestation = (ImageView) view.findViewById(R.id.imageViewInfoPrestation);
    spinnerPrestationSoins = (Spinner) view.findViewById(R.id.spinnerPrestationSoins);
    listViewSpecificitesSoins = (ListView) view.findViewById(R.id.listViewSpecificitesSoins);

    // Both arguments are Parceler-wrapped; if either unwraps to null, the inflated layout is
    // returned with no adapters set.
    final BeneficiaireSimulRac selectedBeneficiaire = Parcels.unwrap(getArguments().getParcelable
        ("selectedBeneficiaire"));
    final Famille selectedFamilleSoins = Parcels.unwrap(getArguments().getParcelable
        ("selectedFamilleSoins"));

    try {

      if (selectedBeneficiaire != null && selectedFamilleSoins != null) {

        String dateNaissanceAsString = selectedBeneficiaire.realmGet$dateNaissance();
        // The birth date string must match this pattern; a ParseException skips all list setup and
        // is only logged in the catch at the end.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
        Date dateNaissance = format.parse(dateNaissanceAsString);
        Calendar dateOfBirth = new GregorianCalendar();
        dateOfBirth.setTimeInMillis(dateNaissance.getTime());

        Calendar today = new GregorianCalendar();
        // Calcul de l'âge du bénéficiaire
        int age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);

        if (dateOfBirth.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
            (dateOfBirth.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dateOfBirth.get(Calendar.DAY_OF_MONTH) > today.get
                (Calendar.DAY_OF_MONTH))) {
          age--;
        }

        int ageSimulation = age;
        // Becomes true once any kept prestation holds a specificité whose key, code and label are
        // all non-null and non-empty.
        boolean hasSpecificites = false;
        // Becomes true once any kept prestation has a non-null CCAM code.
        boolean codeCCAMdisponible = false;

        // On va utiliser le realm datas en réserve des datas utiles pour l'affichage directement
        final List<Prestation> listePrestationsSoinsAffichage = new ArrayList<>(selectedFamilleSoins.realmGet$prestations().size());

        // on le rempli avec le realm datas en réserve des datas utiles pour l'affichage
        for (RealmPrestationMapEntry realmPrestationMapEntry : selectedFamilleSoins.realmGet$prestations()) {
          listePrestationsSoinsAffichage.add(realmPrestationMapEntry.realmGet$value());
        }

        // on filtre
        // grâce à notre itérateur
        ListIterator<Prestation> listIterator = listePrestationsSoinsAffichage.listIterator();
        while (listIterator.hasNext()) {
          // on passe à l'article suivant
          Prestation prestation = listIterator.next();
          // on filtre avec l'âge
          if (ageSimulation < prestation.realmGet$ageMin() || (ageSimulation > prestation.realmGet$ageMax() && prestation.realmGet$ageMax()
              != 99 && prestation.realmGet$ageMax() != 0)) {
            // on supprime l'article
            listIterator.remove();
          } else {
            // on vérifie si c'est une prestation qui a des specificités
            if (!hasSpecificites && !prestation.realmGet$specificites().isEmpty()) {
              for (RealmSpecificiteMapEntry realmSpecificiteMapEntry : prestation.realmGet$specificites()) {
                if (realmSpecificiteMapEntry.realmGet$key() != null && !realmSpecificiteMapEntry.realmGet$key().isEmpty() &&
                    realmSpecificiteMapEntry
                        .realmGet$value() != null && realmSpecificiteMapEntry.realmGet$value().realmGet$code() != null &&
                    !realmSpecificiteMapEntry.realmGet$value().realmGet$code().isEmpty() && realmSpecificiteMapEntry.realmGet$value()
                    .realmGet$libelle() != null && !realmSpecificiteMapEntry.realmGet$value().realmGet$libelle()
                    .isEmpty()) {
                  hasSpecificites = true;
                }
              }
            }
            // Only prestations that survived the age filter are checked for a CCAM code.
            if (!codeCCAMdisponible) {
              if (prestation.realmGet$codeCcam() != null) {
                codeCCAMdisponible = true;
              }
            }
          }
        }

        // Tri par ordre alphabétique de notre liste selon la locale par défaut
        Collections.sort(listePrestationsSoinsAffichage, (o1, o2) -> {
          // PRIMARY strength ignores case and accents, so "Écho" and "echo" compare equal and sort
          // next to each other.
          Collator collator = Collator.getInstance(Locale.getDefault());
          collator.setStrength(Collator.PRIMARY);
          return collator.compare(o1.realmGet$libelle(), o2.realmGet$libelle());
        });

        // Snapshot taken after sorting but before the second filter, so it still includes
        // prestations without specificités.
        listePrestations.addAll(listePrestationsSoinsAffichage);

        // In specificité mode the displayed list keeps only prestations with at least one
        // specificité entry, valid or not; spinner positions index into this reduced list.
        if (hasSpecificites) {
          // on filtre à nouveau
          // grâce à notre itérateur
          listIterator = listePrestationsSoinsAffichage.listIterator();
          while (listIterator.hasNext()) {
            // on passe à l'article suivant
            Prestation prestation = listIterator.next();
            // on filtre avec les prestations qui ont des spécificités
            if (prestation.realmGet$specificites().isEmpty()) {
              // on supprime l'article
              listIterator.remove();
            }
          }
        }

        int layoutId = R.layout.list_famille_resteacharge_item;

        if (!hasSpecificites) {
          // Showing only Prestations
          // Affichage du code CCAM seulement si la donnée est disponible et que le flag de configuration est à vrai
          final boolean showCCAM = codeCCAMdisponible && getResources().getBoolean(R.bool.rac_afficher_code_ccam);

          if (showCCAM) {
            // Affichage du titre CCAM associé au code
            view.findViewById(R.id.titreCCAM).setVisibility(View.VISIBLE);
            // Utilisation du layout qui contient le code CCAM
            layoutId = R.layout.list_ccam_item;
          }

          prestationArrayAdapter =
              new ArrayAdapter<Prestation>(activity, layoutId, listePrestationsSoinsAffichage) {

                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {

                  final Prestation item = getItem(position);

                  if (convertView == null) {
                    // A new row uses the same layout that showCCAM selected for layoutId, so
                    // recycled rows from this adapter already have the ccam view when it is
                    // needed.
                    convertView = LayoutInflater.from(activity).inflate(showCCAM ? R.layout.list_ccam_item : R.layout.list_famille_resteacharge_item,
                        parent, false);
                  }

                  TextView titreTextView = (TextView) convertView.findViewById(R.id.titre);
                  titreTextView.setText(item.realmGet$libelle());

                  if (showCCAM) {
                    TextView ccamTextView = (TextView) convertView.findViewById(R.id.ccam);
                    ccamTextView.setText(item.realmGet$codeCcam());
                  }

                  // The info icon depends on any of the three lexique texts being non-null.
                  boolean hasInfo = (item.realmGet$lexique() != null || item.realmGet$lexique1() != null || item.realmGet$lexique2() != null);

                  // INVISIBLE rather than GONE keeps the icon's space in rows without info.
                  convertView.findViewById(R.id.info).setVisibility(hasInfo ? View.VISIBLE : View.INVISIBLE);

                  if (hasInfo) {

                    // The non-null lexique texts are joined with newlines, reduced to plain text
                    // by Html.fromHtml, and every "?" is replaced by an apostrophe before display.
                    convertView.findViewById(R.id.info).setOnClickListener(v -> {
                      String lexique = "";

                      if (item.realmGet$lexique() != null) {
                        lexique += item.realmGet$lexique() + "\n";
                      }

                      if (item.realmGet$lexique1() != null) {

                        lexique += item.realmGet$lexique1() + "\n";
                      }

                      if (item.realmGet$lexique2() != null) {
                        lexique += item.realmGet$lexique2() + "\n";
                      }

                      Utils.showInfos(activity, Html.fromHtml(lexique).toString().replaceAll("\\?", "'"));
                    });
                  }

                  return convertView;
                }
              };

          listViewPrestationsSoins.setAdapter(prestationArrayAdapter);
          // The position indexes listePrestationsSoinsAffichage; in this mode it has the same
          // order as listePrestations, so the chosen item matches its entry in the full list.
          listViewPrestationsSoins.setOnItemClickListener((adapterView, view1, position, id) -> {
            Intent intent = new Intent("com.pelrofen.sante.RAC");
            intent.putExtra("step", 3);
            intent.putExtra("listePrestationsSoins", Parcels.wrap(listePrestations));
            intent.putExtra("selectedPrestationSoins", Parcels.wrap(listePrestationsSoinsAffichage.get(position)));
            activity.sendBroadcast(intent);
          });

        } else {
          // Showing Prestations with Specificites
          listViewPrestationsSoins.setVisibility(View.GONE);

          textView1.setVisibility(View.GONE);
          textView2.setVisibility(View.VISIBLE);
          textView3.setVisibility(View.VISIBLE);
          listViewSpecificitesSoins.setVisibility(View.VISIBLE);
          spinnerPrestationSoinsLinearLayout.setVisibility(View.VISIBLE);

          // Labels are added in the order of listePrestationsSoinsAffichage, so a spinner position
          // is also an index into that list.
          libellePrestationArrayAdapter = new ArrayAdapter<String>(activity, android.R.layout
              .simple_spinner_item);

          for (@SuppressWarnings("all") Prestation item : listePrestationsSoinsAffichage) {
            libellePrestationArrayAdapter.add(item.realmGet$libelle());
          }

          spinnerPrestationSoins.setAdapter(libellePrestationArrayAdapter);
          spinnerPrestationSoins.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

              // Each selection rebuilds the list, so specificités of the previously selected
              // prestation never remain.
              listeSpecificites.clear();

              final Prestation selectedPrestation = listePrestationsSoinsAffichage.get(position);

              boolean hasInfo = (selectedPrestation.realmGet$lexique() != null || selectedPrestation.realmGet$lexique1() != null ||
                  selectedPrestation.realmGet$lexique2() != null);

              // GONE here removes the icon entirely when the selected prestation has no lexique
              // text.
              imageViewInfoPrestation.setVisibility(hasInfo ? View.VISIBLE : View.GONE);

              // The listener is replaced on each selection, so it always reads the currently
              // selected prestation.
              imageViewInfoPrestation.setOnClickListener(v -> {
                String lexique = "";

                if (selectedPrestation.realmGet$lexique() != null) {
                  lexique += selectedPrestation.realmGet$lexique() + "\n";
                }

                if (selectedPrestation.realmGet$lexique1() != null) {
                  lexique += selectedPrestation.realmGet$lexique1() + "\n";
                }

                if (selectedPrestation.realmGet$lexique2() != null) {
                  lexique += selectedPrestation.realmGet$lexique2() + "\n";
                }

                Utils.showInfos(activity, Html.fromHtml(lexique).toString().replaceAll("\\?", "'"));
              });
              // Every entry's value is added, including entries that the validity check above
              // would not count.
              for (@SuppressWarnings("all") RealmSpecificiteMapEntry item : selectedPrestation.realmGet$specificites()) {
                listeSpecificites.add(item.realmGet$value());
              }

              // Tri par ordre alphabétique de notre liste selon la locale par défaut
              Collections.sort(listeSpecificites, (o1, o2) -> {
                Collator collator = Collator.getInstance(Locale.getDefault());
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(o1.realmGet$libelle(), o2.realmGet$libelle());
              });

              // The adapter wraps listeSpecificites itself, so refreshing it is enough to show the
              // rebuilt, sorted list.
              specificiteArrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

          });

          // Rows show only the specificité label; the info icon is always hidden.
          specificiteArrayAdapter =
              new ArrayAdapter<Specificite>(activity, R.layout.list_famille_resteacharge_item, listeSpecificites) {

                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {

                  final Specificite item = getItem(position);

                  if (convertView == null) {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.list_famille_resteacharge_item, parent, false);
                  }

                  TextView titreTextView = (TextView) convertView.findViewById(R.id.titre);
                  titreTextView.setText(item.realmGet$libelle());

                  convertView.findViewById(R.id.info).setVisibility(View.GONE);

                  return convertView;
                }
              };

          listViewSpecificitesSoins.setAdapter(specificiteArrayAdapter);
          // The prestation is read from the spinner's current position, and the tapped specificité
          // is sent as its index into the sorted listeSpecificites, together with that list.
          listViewSpecificitesSoins.setOnItemClickListener((adapterView, view1, position, id) -> {

            Intent intent = new Intent("com.pelrofen.sante.RAC");
            intent.putExtra("step", 3);
            intent.putExtra("listePrestationsSoins", Parcels.wrap(listePrestations));
            intent.putExtra("selectedPrestationSoins", Parcels.wrap(listePrestationsSoinsAffichage.get(spinnerPrestationSoins
                .getSelectedItemPosition())));
            intent.putExtra("listeSpecificitesSoins", Parcels.wrap(listeSpecificites));
            intent.putExtra("selectedPosSpecificiteSoins", position);
            activity.sendBroadcast(intent);

          });
        }

      }

    } catch (ParseException e) {
      // On a bad birth date only the error is logged; the view is still returned, with no lists
      // filled.
      Timber.e(e);
    }

    return view;
  }

}
