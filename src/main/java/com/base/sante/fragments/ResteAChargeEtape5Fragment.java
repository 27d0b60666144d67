/*
 * Shows the last step of a remaining-cost simulation as a pie chart, a warning line and a
 * legal-notice popup shown on tap. Injection runs on attach, through a component built lazily from
 * the AccueilActivity host, and supplies the repository and the leak watcher. onCreateView reads
 * the chosen prestation and the simulation from the fragment arguments and loads the legal-notice
 * record from the repository. It then sums the simulation results, logs the totals to Firebase
 * Analytics and configures the chart. The prestation and racML fields set there are read again
 * later by the click handler on textViewML.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Optional;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.ResteAChargeML;
import com.base.sante.data.model.resteacharge.ResteAChargeResultBean;
import com.base.sante.data.model.resteacharge.SimulationRACResponseBean;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.EuroFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrofen.common.fragments.BaseFragment;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Ecran de Simulation des Restes A Charge
 */
public class ResteAChargeEtape5Fragment extends BaseFragment {

    @BindView(R.id.piechart)
    PieChart mChart;
    @BindView(R.id.textViewWarning)
    TextView textViewWarning;
    private Prestation prestation;
    private ResteAChargeML racML;
    private Unbinder unbinder;
    /**
     * Prints two decimals with the currency sign; under Locale.FRANCE a total of 1234.5 prints as
     * "1234,50 €", with a decimal comma and no thousands separator.
     */
    private static final String PRICE_FORMAT = "%.2f €";
    private FragmentComponent mFragmentComponent;
    @Inject
    RefWatcher refWatcher;
    @Inject
    ResteAChargeRepo resteAChargeRepo;

    /**
     * Built once and cached until onDestroy clears it. The cast assumes the host is
     * AccueilActivity, so any other host fails here.
     */
    private FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The opposite version checks in the two onAttach overloads mean only one of them injects
        // on a given device, even where both are called during one attach.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks LeakCanary to track the fragment and its component after destruction. Clearing the
        // field afterwards forces a fresh component if this instance is attached again.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.type = R.id.MENU_RESTE_A_CHARGE_ETAPE_5;

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reste_charge_etape5, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Get info
        this.prestation = Parcels.unwrap(getArguments().getParcelable("selectedPrestationSoins"));
        // racML stays null when the repository finds nothing, and then the legal-notice tap does
        // nothing.
        Optional<ResteAChargeML> optional = resteAChargeRepo.findRACML(true);
        if (optional.isPresent()) {
            this.racML = optional.get();
        }

        // Get Simulation
        SimulationRACResponseBean simulation = Parcels.unwrap(getArguments().getParcelable("simulation"));

        // The arguments are unwrapped from the keys "selectedPrestationSoins" and "simulation". If
        // either comes back null, the whole block is skipped and the warning and chart stay
        // unfilled.
        if (prestation != null && simulation != null) {

            // WARNING
            textViewWarning.setText(simulation.realmGet$warning());
            // Only a null warning hides the view; an empty string keeps it visible but blank.
            textViewWarning.setVisibility(simulation.realmGet$warning() == null ? View.GONE : View.VISIBLE);

            // Repartition
            Float totalDevis = 0f;
            Float totalRO = 0f;
            Float totalRC = 0f;
            Float totalRAC = 0f;
            // Each result adds its quote amount and its three shares to the running totals. Two
            // results quoted at 100 and 50 give a centre text of "150,00 €", and with no results
            // every total stays 0.
            for (ResteAChargeResultBean result : simulation.realmGet$results()) {
                totalDevis += result.realmGet$montantDevis();
                totalRO += result.realmGet$montantRemboursementRegimeObligatoire();
                totalRC += result.realmGet$montantParticipationMutelle();
                totalRAC += result.realmGet$montantResteACharge();
            }

            // Analytics
            Bundle bundle = new Bundle();
            bundle.putString("Prestation", prestation.realmGet$libelle());
            bundle.putString("Total devis", String.format(Locale.FRANCE, PRICE_FORMAT, totalDevis));
            bundle.putString("Total RO", String.format(Locale.FRANCE, PRICE_FORMAT, totalRO));
            bundle.putString("Total RC", String.format(Locale.FRANCE, PRICE_FORMAT, totalRC));
            bundle.putString("Total RAC", String.format(Locale.FRANCE, PRICE_FORMAT, totalRAC));
            // The event receives the same French-formatted strings, so its values carry the comma
            // and the euro sign rather than raw numbers.
            FirebaseAnalytics.getInstance(getContext()).logEvent("Simulation RAC", bundle);

            mChart.getDescription().setEnabled(false);
            // The large bottom offset leaves room under the pie for the vertical legend configured
            // further down.
            mChart.setExtraOffsets(5, 5, 5, 50);

            mChart.setDragDecelerationFrictionCoef(0.95f);

            mChart.setDrawHoleEnabled(true);
            mChart.setHoleColor(Color.WHITE);

            mChart.setTransparentCircleColor(Color.WHITE);
            mChart.setTransparentCircleAlpha(110);

            mChart.setHoleRadius(48f);
            mChart.setTransparentCircleRadius(51f);

            // The hole shows the quote total, while the slices show its three shares.
            mChart.setCenterText(String.format(Locale.FRANCE, PRICE_FORMAT, totalDevis));
            mChart.setDrawCenterText(true);
            mChart.setCenterTextSize(15);

            mChart.setRotationAngle(0);

            // Into Value
            List<PieEntry> entries = new ArrayList<>();
            // Each label embeds its formatted amount because slice values and entry labels are
            // both turned off, so the legend is where the three amounts appear.
            entries.add(new PieEntry(totalRO, "Remboursement Assurance Maladie : " + String.format(Locale.FRANCE, PRICE_FORMAT, totalRO)));
            entries.add(new PieEntry(totalRC, "Notre remboursement : " + String.format(Locale.FRANCE, PRICE_FORMAT, totalRC)));
            entries.add(new PieEntry(totalRAC, "Votre reste à charge : " + String.format(Locale.FRANCE, PRICE_FORMAT, totalRAC)));
            PieDataSet dataSet = new PieDataSet(entries, null);

            dataSet.setDrawIcons(false);
            dataSet.setDrawValues(false);

            dataSet.setSliceSpace(3f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            // slice colors
            List<Integer> colors = new ArrayList<>();
            // Colours are applied by position, so their order must match the three entries above.
            // The first colour goes to the Assurance Maladie slice and the last to the user's
            // remaining cost.
            colors.add(ResourcesCompat.getColor(getResources(), R.color.rac_cpam, null));
            colors.add(ResourcesCompat.getColor(getResources(), R.color.rac_pelrofen, null));
            colors.add(ResourcesCompat.getColor(getResources(), R.color.rac_user, null));
            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new EuroFormatter());
            data.setValueTextSize(15f);
            data.setValueTextColor(Color.BLACK);

            mChart.setData(data);

            // undo all highlights
            mChart.highlightValues(null);

            mChart.invalidate();


            Legend l = mChart.getLegend();
            l.setEnabled(true);
            l.setFormSize(10f);
            l.setTextSize(13f);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(8f);
            l.setYEntrySpace(2f);
            l.setXOffset(6f);
            l.setYOffset(-25f);

            mChart.setDrawEntryLabels(false);


        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so mChart and textViewWarning do not outlive the view. A second
        // unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.textViewML})
    public void infoMentionsLegales(View v) {

        // Does nothing unless both the prestation argument and the legal-notice record were found
        // in onCreateView.
        if (prestation != null && racML != null) {

            // Assembles HTML in a fixed order: racML's ml1, the prestation's two notices each
            // wrapped as a list item, then ml2 and note. Null parts are skipped.
            StringBuilder builder = new StringBuilder();

            // Mentions Legales
            if (racML.realmGet$ml1() != null) {
                builder.append(racML.realmGet$ml1());
            }
            if (prestation.realmGet$mentionsLegale1() != null) {
                builder.append("<li>").append(prestation.realmGet$mentionsLegale1()).append("</li>");
            }
            if (prestation.realmGet$mentionsLegale2() != null) {
                builder.append("<li>").append(prestation.realmGet$mentionsLegale2()).append("</li>");
            }
            if (racML.realmGet$ml2() != null) {
                builder.append(racML.realmGet$ml2());
            }
            if (racML.realmGet$note() != null) {
                builder.append(racML.realmGet$note());
            }

            // Adds a dash to each list item so items stay marked once
            // Html.fromHtml(...).toString() flattens the markup to plain text for the info dialog.
            String result = builder.toString().replaceAll("<li>", "<li>- ");
            Utils.showInfos(activity, Html.fromHtml(result).toString().replaceAll("\\?", "\'"));
        }
    }

}
