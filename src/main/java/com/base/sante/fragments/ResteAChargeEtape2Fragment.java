/*
 * Shows the second step of the flow. It takes the beneficiary and care domain passed in the
 * arguments, keeps only the domain's familles with at least one prestation that matches the
 * beneficiary's age in whole years, and sorts them by libelle before listing them. A row shows an
 * info icon when any of its three lexique texts exists, and tapping that icon opens a dialog with
 * those texts. Tapping a row broadcasts step 2 with the filtered list and the tapped position.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.sante.R;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.Domaine;
import com.base.sante.data.model.resteacharge.Famille;
import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.RealmPrestationMapEntry;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.fragments.BaseFragment;

import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

import timber.log.Timber;

public class ResteAChargeEtape2Fragment extends BaseFragment {

    @BindView(R.id.listViewFamillesSoins)
    ListView listViewFamillesSoins;

    private List<Famille> listeFamilles;

    private Unbinder unbinder;

    public ResteAChargeEtape2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        type = R.id.MENU_RESTE_A_CHARGE_ETAPE_2;

        View view = inflater.inflate(R.layout.fragment_reste_charge_etape2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must hold both Parceler-wrapped values under these keys; if either unwraps
        // to null, the list gets no adapter.
        Bundle args = getArguments();
        BeneficiaireSimulRac beneficiaireSimulRac = Parcels.unwrap(args.getParcelable("selectedBeneficiaire"));
        Domaine selectedDomaine = Parcels.unwrap(args.getParcelable("selectedDomaineSoins"));

        if(beneficiaireSimulRac != null && selectedDomaine != null) {
            //region Familles de soins
            try {
                // dateNaissance must match "yyyy-MM-dd HH:mm:ss". Otherwise sdf.parse throws
                // ParseException, which is logged below, and the list stays without an adapter.
                String dateNaissance = beneficiaireSimulRac.realmGet$dateNaissance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
                java.util.Date _dateNaissance = sdf.parse(dateNaissance);
                Calendar cal1 = new GregorianCalendar();
                cal1.setTimeInMillis(_dateNaissance.getTime());
                Calendar cal2 = new GregorianCalendar();
                // This gives age in whole years: the year difference, less one if this year's
                // birthday has not yet come. For example, a year difference of 14 with birth month
                // 8 and current month 5 gives 13, and the same month with birth day 20 and current
                // day 19 also gives 13.
                int age = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
                if(cal1.get(Calendar.MONTH) > cal2.get(Calendar.MONTH) ||
                        (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.DAY_OF_MONTH) > cal2.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
                // The lambda below needs an effectively final copy, since age is reassigned above.
                final int _age = age;
                listeFamilles = Stream.of(selectedDomaine.realmGet$familles()).map(e -> e.realmGet$value()).filter(f -> {
                    //Une par famille suffit
                    for(RealmPrestationMapEntry entry : f.realmGet$prestations()) {
                        Prestation p = entry.realmGet$value();
                        // A famille is kept as soon as one prestation accepts the age: age at
                        // least ageMin, and age at most ageMax unless ageMax is 99 or 0, which
                        // both lift the upper bound. For example, age 13 passes with ageMin 6 and
                        // ageMax 0 but fails with ageMax 12.
                        if(_age >= p.realmGet$ageMin() && (_age <= p.realmGet$ageMax() || p.realmGet$ageMax() == 99 || p.realmGet$ageMax() == 0)) return true;
                    }
                    return false;
                }).sorted((f1, f2) -> {
                    // This uses the same locale-aware PRIMARY-strength ordering as step 1, so case
                    // and accents do not affect the order.
                    Collator instance = Collator.getInstance(Locale.getDefault());
                    instance.setStrength(Collator.PRIMARY);
                    return instance.compare(f1.realmGet$libelle(), f2.realmGet$libelle());
                }).collect(Collectors.toList());

                ArrayAdapter<Famille> adapter2 = new ArrayAdapter<Famille>(activity, R.layout.list_famille_resteacharge_item, listeFamilles) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        Famille item = getItem(position);
                        if (convertView == null) {
                            convertView = LayoutInflater.from(activity).inflate(R.layout.list_famille_resteacharge_item, parent, false);
                        }

                        TextView titre = convertView.findViewById(R.id.titre);
                        titre.setText(item.realmGet$libelle());

                        // Visibility is set on every bind because rows are recycled, and a reused
                        // view may still show the previous item's icon state.
                        boolean hasInfo = item.realmGet$lexique() != null || item.realmGet$lexique1() != null || item.realmGet$lexique2() != null;
                        convertView.findViewById(R.id.info).setVisibility(hasInfo ? View.VISIBLE : View.GONE);
                        if(hasInfo) {
                            // The listener is replaced on each bind so it reads the lexique fields
                            // of the item now shown, not of the row's earlier item.
                            convertView.findViewById(R.id.info).setOnClickListener(v -> {
                                // The text joins each present lexique in order, each followed by a
                                // newline, and stays empty if all are null.
                                String text = "";
                                if(item.realmGet$lexique() != null) {
                                    text = item.realmGet$lexique() + "\n";
                                }
                                if(item.realmGet$lexique1() != null) {
                                    text += item.realmGet$lexique1() + "\n";
                                }
                                if(item.realmGet$lexique2() != null) {
                                    text += item.realmGet$lexique2() + "\n";
                                }
                                // Html.fromHtml reduces the text to plain characters, then every
                                // "?" is replaced by an apostrophe before the text is shown.
                                Utils.showInfos(
                                        activity,
                                        Html.fromHtml(
                                                text
                                        ).toString().replaceAll("\\?", "'")
                                );
                            });
                        }

                        return convertView;
                    }
                };
                listViewFamillesSoins.setAdapter(adapter2);
            } catch (ParseException e) {
                // A bad birth date is only logged. The view is still returned with an empty,
                // adapter-less list.
                Timber.e(e);
            }
            //endregion
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding may be cleared only once; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @OnItemClick(R.id.listViewFamillesSoins)
    public void onFamilleSoinItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the filtered, sorted listeFamilles sent in the same
        // broadcast, not the domain's original familles.
        Intent intent = new Intent("com.pelrofen.sante.RAC");
        intent.putExtra("step", 2);
        intent.putExtra("listeFamillesSoins", Parcels.wrap(listeFamilles));
        intent.putExtra("selectedPosFamilleSoins", position);
        activity.sendBroadcast(intent);
    }
}
