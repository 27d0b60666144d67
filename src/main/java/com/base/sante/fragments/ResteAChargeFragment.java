/*
 * Runs a stepped simulation wizard shown in a ViewPager whose pages come from
 * ResteAChargePagerAdapter. That adapter is handed this fragment and can read its selections
 * through the public getters. When the view is created, three data sets are loaded from
 * ResteAChargeAPI: the ReferentielBean, the ResteAChargeML and the BeneficiaireSimulRac list. Each
 * successful response is saved through ResteAChargeRepo and then read back from it, any cached
 * copy is emitted as well, and the adapter is refreshed once all three are present. receiveParams
 * takes an Intent whose KEY_STEP extra picks a branch that stores the choice, resets the pending
 * calculation lines in param and moves to that page; step 4 also builds the lines and posts them,
 * opening the result page on success. goToStep keeps currentStep, the pager, the breadcrumb text
 * and the header buttons in step, and onBackPressed walks back one page.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.Domaine;
import com.base.sante.data.model.resteacharge.Famille;
import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.base.sante.data.model.resteacharge.ResteAChargeML;
import com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean;
import com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean;
import com.base.sante.data.model.resteacharge.SimulationRACResponseBean;
import com.base.sante.data.model.resteacharge.Specificite;
import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.uihelpers.NonSwipeableViewPager;
import com.base.sante.uihelpers.ResteAChargePagerAdapter;
import com.pelrofen.common.fragments.BaseFragment;
import com.squareup.leakcanary.RefWatcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ResteAChargeFragment extends BaseFragment implements View.OnClickListener {

    public static final String INTENT_ACTION_RAC = "com.pelrofen.sante.RAC";
    /**
     * Intent extra keys read by receiveParams: KEY_STEP picks the branch (0 to 4), and the others
     * carry the lists, selected items, positions and typed amounts for that branch.
     */
    public static final String KEY_STEP = "step";
    public static final String KEY_LISTE_DOMAINES_SOINS = "listeDomainesSoins";
    public static final String KEY_LISTE_FAMILLES_SOINS = "listeFamillesSoins";
    public static final String KEY_LISTE_PRESTATIONS_SOINS = "listePrestationsSoins";
    public static final String KEY_LISTE_SPECIFICITES_SOINS = "listeSpecificitesSoins";
    public static final String KEY_SELECTED_DOMAINE_SOINS = "selectedDomaineSoins";
    public static final String KEY_SELECTED_FAMILLE_SOINS = "selectedFamilleSoins";
    public static final String KEY_SELECTED_PRESTATION_SOINS = "selectedPrestationSoins";
    public static final String KEY_SELECTED_SPECIFICITE_SOINS = "selectedSpecificiteSoins";
    public static final String KEY_SELECTED_POS_DOMAINE_SOINS = "selectedPosDomaineSoins";
    public static final String KEY_SELECTED_POS_FAMILLE_SOINS = "selectedPosFamilleSoins";
    public static final String KEY_SELECTED_POS_SPECIFICITE_SOINS = "selectedPosSpecificiteSoins";
    public static final String KEY_SIMULATION = "simulation";
    public static final String KEY_MODE_SIMULATION_AVANCEE = "modeSimulationAvancee";
    public static final String KEY_PRISE_EN_CHARGE_TOTALE = "isPriseEnChargeTotale";
    public static final String KEY_MONTANT_SOIN = "montantSoin";
    public static final String KEY_MONTANT_MONTURES = "montantMontures";
    public static final String KEY_MONTANT_VERRE_GAUCHE = "montantVerreGauche";
    public static final String KEY_MONTANT_VERRE_DROIT = "montantVerreDroit";
    public static final String KEY_SELECTED_BENEFICIAIRE = "selectedBeneficiaire";
    public static final String KEY_SELECTED_POS_BENEFICIAIRE = "selectedPosBeneficiaire";
    public static final String KEY_LISTE_CORRECTIONS_OPTIQUES_SIMULATION_AVANCEE = "correctionsOptiquesSimuAvancee";
    public static final String KEY_LISTE_ACTES_PROTHESES_SIMULATION_AVANCEE = "prothesesSimuAvancee";

    /**
     * Holds the three loading subscriptions from loadRACData; onDetach clears it so their
     * callbacks no longer reach this fragment.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Injected with the activity-level qualifier and passed to the pager adapter in onCreateView.
     */
    @Inject
    @ActivityFragmentManager
    FragmentManager defaultFragmentManager;

    /**
     * Filled in onCreateView from a NonSwipeableViewPager; the page is moved through
     * setCurrentItem in goToStep.
     */
    ViewPager mPager;
    PagerAdapter mPagerAdapter;
    private List<Famille> listeFamilles;
    private List<Prestation> listePrestations;
    private List<Specificite> listeSpecificites;
    private Domaine selectedDomaineSoins;
    private List<Domaine> listeDomaines;
    private Prestation selectedPrestationSoins;
    private Specificite selectedSpecificiteSoins;
    private BeneficiaireSimulRac selectedBeneficiaire;
    private Famille selectedFamilleSoins;
    /**
     * Result of the last successful postSimulation, exposed by getSimulation; a failed call leaves
     * the previous result in place.
     */
    private SimulationRACResponseBean simulation;
    private List<BeneficiaireSimulRac> beneficiaires;
    /**
     * Request body for postSimulation; it is created only when null, so it outlives view
     * re-creation for as long as this fragment instance lives.
     */
    private ResteAChargeSaisieCalculerBean param;
    /**
     * Index of the page on screen, from 0 to 4; set both by the page-change listener and by
     * goToStep, and read by onBackPressed and refreshHistory.
     */
    private int currentStep;
    /**
     * racML, referentiel and a non-empty beneficiaires list must all be set before the loading
     * dialog is dismissed on success.
     */
    private ResteAChargeML racML;
    private ReferentielBean referentiel;
    private String username;
    /**
     * Built lazily by fragmentComponent and set back to null in onDestroy.
     */
    private FragmentComponent mFragmentComponent;
    @Inject
    ResteAChargeAPI resteAChargeAPI;
    @Inject
    ResteAChargeRepo resteAChargeRepo;
    @Inject
    RefWatcher refWatcher;
    View rootView;

    /**
     * Builds the Dagger component on first use and reuses it afterwards; the activity field is
     * cast to AccueilActivity, so any other host activity throws ClassCastException here.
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

    /**
     * Each selection getter returns null until the receiveParams branch that sets that selection
     * has run.
     */
    public BeneficiaireSimulRac getSelectedBeneficiaire() {
        return selectedBeneficiaire;
    }

    public Domaine getSelectedDomaineSoins() {
        return selectedDomaineSoins;
    }

    public Famille getSelectedFamilleSoins() {
        return selectedFamilleSoins;
    }

    public Prestation getSelectedPrestationSoins() {
        return selectedPrestationSoins;
    }

    public Specificite getSelectedSpecificiteSoins() {
        return selectedSpecificiteSoins;
    }

    public SimulationRACResponseBean getSimulation() {
        return simulation;
    }

    /**
     * Both onAttach overloads can run for one attach; the SDK_INT checks split them so inject is
     * called only once, by this one below API 23 and by the Context one from 23 on.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT < 23)
            fragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT >= 23)
            fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the super call, so BaseFragment.onCreateView sees this menu id if it
        // reads type.
        type = R.id.MENU_RESTE_A_CHARGE;
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_reste_charge, container, false);

        mPager = (NonSwipeableViewPager) rootView.findViewById(R.id.pager);
        mPagerAdapter = new ResteAChargePagerAdapter(defaultFragmentManager, this);
        // Keeps currentStep equal to the page shown, whatever moved the pager.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentStep = position;
            }
        });
        mPager.setAdapter(mPagerAdapter);
        // on empêche que les pages se rechargent entre elles
        mPager.setOffscreenPageLimit(0);
        // The wizard always opens on page 0, with currentStep reset to match.
        mPager.setCurrentItem(0);
        currentStep = 0;
        // Read before loadRACData because the beneficiary request is sent for this username.
        username = ((AccueilActivity) activity).getUser_2().getUsername();

        if (param == null) {
            param = new ResteAChargeSaisieCalculerBean();
            // Only muna and the flags are set here; the beneficiary id and domain code are filled
            // in by step 1 of receiveParams.
            param.setMuna(((AccueilActivity) activity).getUserData().getMuna());
            param.setModeAvance(false);
            param.setPriseEnChargeTotale(false);
            // Empty list that receiveParams fills with calculation lines before each
            // postSimulation.
            param.setResteAChargeSelectionCalculerBeen(new RealmList<ResteAChargeSelectionCalculerBean>());
        }

        // Header buttons carry their step index in their tag, which onClick parses.
        rootView.findViewById(R.id.bt1).setOnClickListener(this);
        rootView.findViewById(R.id.bt2).setOnClickListener(this);
        rootView.findViewById(R.id.bt3).setOnClickListener(this);
        rootView.findViewById(R.id.bt4).setOnClickListener(this);

        // Starts the three loads and shows a waiting dialog; the pages are refreshed when the data
        // arrive.
        loadRACData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Hands the fragment and its component to LeakCanary's RefWatcher so they are reported if
        // still reachable, then drops the component so the next attach builds a fresh one.
        super.onDestroy();
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        // free resources
        mFragmentComponent = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear, unlike dispose, leaves the container usable, so a later loadRACData can add new
        // subscriptions to it.
        compositeDisposable.clear();
    }

    /**
     * Three pipelines of the same shape. Each one takes the network response, saves a successful
     * body on the computation scheduler, then on the main thread emits what the repo now holds,
     * which is the stored copy even when the request failed.
     */
    private void loadRACData() {
        // One dialog is shared by all three loads; it is dismissed when all data are present, when
        // any repo read comes back empty, or when any load fails.
        ProgressDialog dialog = Utils.showWaiting(activity);
        // get referentiel and load from cache
        Observable<Optional<ReferentielBean>> obsReferentiel = resteAChargeAPI.getReferentiel()
                .observeOn(Schedulers.computation())
                .map(response -> {
                    if (response.isSuccessful())
                        resteAChargeRepo.saveReferentiel(response.body());
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> resteAChargeRepo.findReferentiel(true));
        // Cache read made on the calling thread before subscribing; it is merged only when
        // present, so an empty cache never reaches the error branch, and Observable.just emits it
        // as soon as the subscription starts.
        Optional<ReferentielBean> cache = resteAChargeRepo.findReferentiel(true);
        if (cache.isPresent())
            obsReferentiel = obsReferentiel.mergeWith(Observable.just(cache));

        compositeDisposable.add(obsReferentiel
                .subscribe(referentielBeanOptional -> {
                            referentielBeanOptional.ifPresentOrElse(referentielBean -> {
                                        referentiel = referentielBean;
                                        // Whichever of the three callbacks arrives last finds the
                                        // other two fields set and triggers the refresh; for
                                        // example, if the beneficiaries arrive first nothing
                                        // happens until referentiel and racML are both set. Later
                                        // emissions, such as the network value after the cached
                                        // one, refresh again.
                                        if (referentiel != null && racML != null && beneficiaires != null && !beneficiaires.isEmpty()) {
                                            dialog.dismiss();
                                            mPagerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    , () -> {
                                        // thread is over
                                        dialog.dismiss();

                                        Utils.manageError(activity, new IllegalArgumentException("referentiel null"));
                                    });
                        }
                        , throwable -> {
                            // thread is over
                            dialog.dismiss();

                            Timber.e(throwable);
                            Utils.manageError(activity, throwable);
                        }
                )
        );

        // Same flow as the referentiel load, for the ResteAChargeML.
        Observable<Optional<ResteAChargeML>> obsRacML = resteAChargeAPI.getRACML()
                .observeOn(Schedulers.computation())
                .map(response -> {
                    if (response.isSuccessful())
                        resteAChargeRepo.saveRACML(response.body());
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> resteAChargeRepo.findRACML(true));
        // A present cached ResteAChargeML is merged in and emitted on subscription, ahead of the
        // network value.
        Optional<ResteAChargeML> cache2 = resteAChargeRepo.findRACML(true);
        if (cache2.isPresent())
            obsRacML = obsRacML.mergeWith(Observable.just(cache2));

        compositeDisposable.add(obsRacML
                .subscribe(radMLOptional -> {
                            radMLOptional.ifPresentOrElse(radML -> {
                                        racML = radML;
                                        if (referentiel != null && racML != null && beneficiaires != null && !beneficiaires.isEmpty()) {
                                            dialog.dismiss();
                                            mPagerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    , () -> {
                                        // thread is over
                                        dialog.dismiss();

                                        Utils.manageError(activity, new IllegalArgumentException("racML null"));
                                    });
                        }
                        , throwable -> {
                            // thread is over
                            dialog.dismiss();

                            Timber.e(throwable);
                            Utils.manageError(activity, throwable);
                        }
                )
        );

        // Same flow, for the beneficiaries of the current username.
        Observable<Optional<List<BeneficiaireSimulRac>>> obsBenef = resteAChargeAPI.getBeneficiaires(username)
                .observeOn(Schedulers.computation())
                .map(response -> {
                    if (response.isSuccessful())
                        resteAChargeRepo.saveBeneficiaireCollection(response.body());
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> resteAChargeRepo.findAllBeneficiaires(true));
        // A present cached list is merged in and emitted on subscription.
        Optional<List<BeneficiaireSimulRac>> cache3 = resteAChargeRepo.findAllBeneficiaires(true);
        if (cache3.isPresent())
            obsBenef = obsBenef.mergeWith(Observable.just(cache3));

        compositeDisposable.add(obsBenef
                .subscribe(beneficiaireSimulRacs -> {
                            beneficiaireSimulRacs.ifPresentOrElse(bs -> {
                                        beneficiaires = bs;
                                        // An empty beneficiary list fails this check, so this
                                        // callback neither dismisses the dialog nor refreshes the
                                        // adapter.
                                        if (referentiel != null && racML != null && beneficiaires != null && !beneficiaires.isEmpty()) {
                                            dialog.dismiss();
                                            mPagerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    , () -> {
                                        // thread is over
                                        dialog.dismiss();

                                        Utils.manageError(activity, new IllegalArgumentException("beneficiaires RAC null"));
                                    });
                        }
                        , throwable -> {
                            // thread is over
                            dialog.dismiss();

                            Timber.e(throwable);
                            Utils.manageError(activity, throwable);
                        }
                )
        );
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Dispatches on KEY_STEP; a missing extra gives -1 and falls to default. Branches 1 to 4 each
     * rely on state left by the branches before them: selectedFamilleSoins from 2,
     * listePrestations and selectedPrestationSoins from 3, and beneficiaires from loadRACData.
     */
    public void receiveParams(Intent intent) {
        int sel = intent.getIntExtra(KEY_STEP, -1);
        switch (sel) {
            // Rebuilds all calculation lines from scratch, takes the mode flags from the extras,
            // posts the request and opens page 4 only after a successful response.
            case 4:
                //On supprime la précédente sélection
                param.getResteAChargeSelectionCalculerBeen().clear();
                param.setModeAvance(intent.getBooleanExtra(KEY_MODE_SIMULATION_AVANCEE, false));
                param.setPriseEnChargeTotale(intent.getBooleanExtra(KEY_PRISE_EN_CHARGE_TOTALE, false));

                //On fait une simulation pas avancée
                if ("V".equalsIgnoreCase(selectedFamilleSoins.getTypeSaisie()) || "S".equalsIgnoreCase(selectedFamilleSoins.getTypeSaisie())) {
                    // Simple mode: a single line with id 0, built from the selected family,
                    // prestation and optional specificite plus the typed amount.
                    if (!param.isModeAvance()) {
                        String montantSoin = intent.getStringExtra(KEY_MONTANT_SOIN);

                        ResteAChargeSelectionCalculerBean protheseCalc = new ResteAChargeSelectionCalculerBean();
                        protheseCalc.setId(0);
                        protheseCalc.setCodeFamilleChoisie(selectedFamilleSoins.getCode());
                        protheseCalc.setTypeFamille(selectedFamilleSoins.getTypeSaisie());
                        protheseCalc.setCodePrestationChoisie(selectedPrestationSoins.getCode());
                        protheseCalc.setType("");
                        if (selectedSpecificiteSoins != null)
                            protheseCalc.setCodeSpecificiteChoisie(selectedSpecificiteSoins.getCode());
                        // The amount extra must be present and parseable as a float, with a dot or a
                        // comma. Otherwise parsing throws before the request is sent.
                        protheseCalc.setMontant(Float.parseFloat(montantSoin.replace(',', '.')));
                        param.getResteAChargeSelectionCalculerBeen().add(protheseCalc);
                    } else {//Simulation avancée
                        // Advanced mode copies each line from the parcelled list into a new bean,
                        // numbering ids 0, 1, 2 in list order and forcing type to an empty string.
                        List<ResteAChargeSelectionCalculerBean> protheses = Parcels.unwrap(intent.getParcelableExtra(KEY_LISTE_ACTES_PROTHESES_SIMULATION_AVANCEE));
                        int idProthese = 0;
                        for (ResteAChargeSelectionCalculerBean prothese : protheses) {
                            ResteAChargeSelectionCalculerBean protheseCalc = new ResteAChargeSelectionCalculerBean();
                            protheseCalc.setId(idProthese++);
                            protheseCalc.setCodeFamilleChoisie(prothese.getCodeFamilleChoisie());
                            protheseCalc.setTypeFamille(prothese.getTypeFamille());
                            protheseCalc.setCodePrestationChoisie(prothese.getCodePrestationChoisie());
                            protheseCalc.setCodeCcamChoisi(prothese.getCodeCcamChoisi());
                            protheseCalc.setType("");
                            protheseCalc.setCodeSpecificiteChoisie(prothese.getCodeSpecificiteChoisie());
                            protheseCalc.setMontant(prothese.getMontant());
                            param.getResteAChargeSelectionCalculerBeen().add(protheseCalc);
                        }
                    }
                }

                // Type O always gives three lines: id 0 for the LUN prestation, id 1 for the
                // left-lens amount and id 2 for the right-lens amount, the last two sharing the
                // selected prestation.
                if ("O".equalsIgnoreCase(selectedFamilleSoins.getTypeSaisie())) {
                    String montantMonture = intent.getStringExtra(KEY_MONTANT_MONTURES);
                    String montantVG = intent.getStringExtra(KEY_MONTANT_VERRE_GAUCHE);
                    String montantVD = intent.getStringExtra(KEY_MONTANT_VERRE_DROIT);

                    List<ResteAChargeSelectionCalculerBean> corrections = null;
                    // The corrections list is read only in advanced mode; index 0 feeds the
                    // left-lens line and index 1 the right-lens line.
                    if (param.isModeAvance())
                        corrections = Parcels.unwrap(intent.getParcelableExtra(KEY_LISTE_CORRECTIONS_OPTIQUES_SIMULATION_AVANCEE));

                    Prestation monture = null;
                    List<Prestation> verres = new ArrayList<>();
                    // When several prestations have actePrestation LUN (compared ignoring case),
                    // the last one in the list becomes monture because each match overwrites it.
                    for (Prestation p : listePrestations) {
                        if ("LUN".equalsIgnoreCase(p.getActePrestation()))
                            monture = p;
                        else
                            verres.add(p);
                    }

                    ResteAChargeSelectionCalculerBean lensMontureCalc = new ResteAChargeSelectionCalculerBean();
                    lensMontureCalc.setId(0);
                    lensMontureCalc.setCodeFamilleChoisie(selectedFamilleSoins.getCode());
                    lensMontureCalc.setTypeFamille(selectedFamilleSoins.getTypeSaisie());
                    lensMontureCalc.setCodePrestationChoisie(monture.getCode());
                    lensMontureCalc.setType(monture.getActePrestation());
                    // The frame line takes the code of the first specificite of the LUN
                    // prestation, when it has any.
                    if (monture.getSpecificites() != null && !monture.getSpecificites().isEmpty())
                        lensMontureCalc.setCodeSpecificiteChoisie(monture.getSpecificites().get(0).getValue().getCode());
                    // The comma is swapped for a dot before parsing, e.g. "89,90" becomes "89.90"
                    // and then 89.9f.
                    lensMontureCalc.setMontant(Float.parseFloat(montantMonture.replace(',', '.')));
                    param.getResteAChargeSelectionCalculerBeen().add(lensMontureCalc);

                    ResteAChargeSelectionCalculerBean lensCalc = new ResteAChargeSelectionCalculerBean();
                    lensCalc.setId(1);
                    lensCalc.setCodeFamilleChoisie(selectedFamilleSoins.getCode());
                    lensCalc.setTypeFamille(selectedFamilleSoins.getTypeSaisie());
                    lensCalc.setCodePrestationChoisie(selectedPrestationSoins.getCode());
                    lensCalc.setType(selectedPrestationSoins.getActePrestation());
                    if (selectedSpecificiteSoins != null)
                        lensCalc.setCodeSpecificiteChoisie(selectedSpecificiteSoins.getCode());
                    lensCalc.setMontant(Float.parseFloat(montantVG.replace(',', '.')));
                    // In advanced mode the optical values sphere, cylindre, axe, addition and
                    // prisme are copied from the first correction.
                    if (param.isModeAvance()) {
                        ResteAChargeSelectionCalculerBean correctionVG = corrections.get(0);
                        lensCalc.setSphere(correctionVG.getSphere());
                        lensCalc.setCylindre(correctionVG.getCylindre());
                        lensCalc.setAxe(correctionVG.getAxe());
                        lensCalc.setAddition(correctionVG.getAddition());
                        lensCalc.setPrisme(correctionVG.getPrisme());
                    }
                    param.getResteAChargeSelectionCalculerBeen().add(lensCalc);

                    ResteAChargeSelectionCalculerBean lensOppoCalc = new ResteAChargeSelectionCalculerBean();
                    lensOppoCalc.setId(2);
                    lensOppoCalc.setCodeFamilleChoisie(selectedFamilleSoins.getCode());
                    lensOppoCalc.setTypeFamille(selectedFamilleSoins.getTypeSaisie());
                    lensOppoCalc.setCodePrestationChoisie(selectedPrestationSoins.getCode());
                    lensOppoCalc.setType(selectedPrestationSoins.getActePrestation());
                    if (selectedSpecificiteSoins != null)
                        lensOppoCalc.setCodeSpecificiteChoisie(selectedSpecificiteSoins.getCode());
                    lensOppoCalc.setMontant(Float.parseFloat(montantVD.replace(',', '.')));
                    // The same copy for the right lens, from the second correction.
                    if (param.isModeAvance()) {
                        ResteAChargeSelectionCalculerBean correctionVD = corrections.get(1);
                        lensOppoCalc.setSphere(correctionVD.getSphere());
                        lensOppoCalc.setCylindre(correctionVD.getCylindre());
                        lensOppoCalc.setAxe(correctionVD.getAxe());
                        lensOppoCalc.setAddition(correctionVD.getAddition());
                        lensOppoCalc.setPrisme(correctionVD.getPrisme());
                    }
                    param.getResteAChargeSelectionCalculerBeen().add(lensOppoCalc);
                }

                // Retrofit delivers enqueue callbacks on the Android main thread, so the dialog
                // and the pager can be touched directly; both callbacks dismiss the dialog.
                ProgressDialog dialog = Utils.showWaiting(activity);
                resteAChargeAPI.postSimulation(param).enqueue(new Callback<SimulationRACResponseBean>() {
                    @Override
                    public void onResponse(Call<SimulationRACResponseBean> call, Response<SimulationRACResponseBean> response) {
                        // thread is over
                        dialog.dismiss();

                        if (response.isSuccessful()) {
                            // Stored before goToStep(4) so the result page finds the new
                            // simulation when the adapter is notified.
                            simulation = response.body();
                            goToStep(4);
                        } else
                            Utils.manageError(activity, response);
                    }

                    @Override
                    public void onFailure(Call<SimulationRACResponseBean> call, Throwable t) {
                        // thread is over
                        dialog.dismiss();

                        Utils.manageError(activity, t);
                    }
                });
                break;
            // The prestation list and selection come with the intent; the specificite is taken
            // only when both its list and position extras are present, and is cleared otherwise so
            // an earlier choice reaches neither the breadcrumb nor the request.
            case 3:
                //On supprime la précédente sélection
                param.getResteAChargeSelectionCalculerBeen().clear();
                param.setModeAvance(false);

                listePrestations = Parcels.unwrap(intent.getParcelableExtra(KEY_LISTE_PRESTATIONS_SOINS));

                selectedPrestationSoins = Parcels.unwrap(intent.getParcelableExtra(KEY_SELECTED_PRESTATION_SOINS));

                if (intent.hasExtra(ResteAChargeFragment.KEY_LISTE_SPECIFICITES_SOINS)
                        && intent.hasExtra(ResteAChargeFragment.KEY_SELECTED_POS_SPECIFICITE_SOINS)) {
                    listeSpecificites = Parcels.unwrap(intent.getParcelableExtra(KEY_LISTE_SPECIFICITES_SOINS));
                    int selectedPositionSpecificite = intent.getIntExtra(KEY_SELECTED_POS_SPECIFICITE_SOINS, -1);
                    // The position indexes the list just unwrapped, e.g. position 1 picks its
                    // second Specificite.
                    selectedSpecificiteSoins = listeSpecificites.get(selectedPositionSpecificite);
                } else {
                    listeSpecificites = null;
                    selectedSpecificiteSoins = null;
                }

                goToStep(3);
                break;
            // Picks the family by position in the list sent with the intent; a missing position
            // extra gives -1, and get(-1) throws IndexOutOfBoundsException.
            case 2:
                //On supprime la précédente sélection
                param.getResteAChargeSelectionCalculerBeen().clear();
                param.setModeAvance(false);

                listeFamilles = Parcels.unwrap(intent.getParcelableExtra(KEY_LISTE_FAMILLES_SOINS));
                int selectedPositionFamille = intent.getIntExtra(KEY_SELECTED_POS_FAMILLE_SOINS, -1);
                selectedFamilleSoins = listeFamilles.get(selectedPositionFamille);

                goToStep(2);
                break;
            // The beneficiary position indexes the list loaded by loadRACData, while the domain
            // list comes with the intent; both choices are written into param and are not reset by
            // later steps.
            case 1:
                //On supprime la précédente sélection
                param.getResteAChargeSelectionCalculerBeen().clear();
                param.setModeAvance(false);

                // get the selected bénéficiaire
                int selectedPositionBeneficiare = intent.getIntExtra(KEY_SELECTED_POS_BENEFICIAIRE, -1);
                // beneficiaires is null until its load has emitted, so this step needs that load
                // to have delivered first.
                selectedBeneficiaire = beneficiaires.get(selectedPositionBeneficiare);
                listeDomaines = Parcels.unwrap(intent.getParcelableExtra(KEY_LISTE_DOMAINES_SOINS));
                int selectedPositionDomaine = intent.getIntExtra(KEY_SELECTED_POS_DOMAINE_SOINS, -1);
                selectedDomaineSoins = listeDomaines.get(selectedPositionDomaine);

                param.setIdBeneficiaireSaisi(selectedBeneficiaire.getId());
                param.setCodeDomaineChoisi(selectedDomaineSoins.getCode());
                goToStep(1);
                break;
            // Only navigates; selections and param stay as they are.
            case 0:
                goToStep(0);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (currentStep > 0) {
            goToStep(currentStep - 1);
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the field. setCurrentItem may already update the field through
     * onPageSelected, but the explicit assignment also covers the case where the page does not
     * change, which fires no callback.
     */
    public void goToStep(int currentStep) {
        mPager.setCurrentItem(currentStep);
        this.currentStep = currentStep;
        // Makes the ViewPager query the adapter again so its pages reflect the selections just
        // stored.
        mPagerAdapter.notifyDataSetChanged();
        // activate / desactivate steps in buttons
        refreshHistory();
    }

    /**
     * Builds the breadcrumb from the selections up to currentStep, ending every segment with " >
     * ". It also enables bt2 to bt5 up to the current step and disables those beyond it; bt1 is
     * never changed here.
     */
    private void refreshHistory() {
        String history = "";
        TextView fil = rootView.findViewById(R.id.fil);
        fil.setBackgroundResource(R.color.white);
        // For example, step 2 enables bt2 and bt3, disables bt4 and bt5, and shows "Prenom Nom >
        // Domaine > Famille > ". Steps 3 and 4 show the same text, and step 4 also enables bt5.
        switch (currentStep) {
            case 4:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(true);
                rootView.findViewById(R.id.bt4).setEnabled(true);
                rootView.findViewById(R.id.bt5).setEnabled(true);
                // Every selection used for the current step must be non-null here, which holds
                // when the steps were reached in order through receiveParams.
                history += selectedBeneficiaire.getPrenom() + " " + selectedBeneficiaire.getNom() + " > ";
                history += selectedDomaineSoins.getLibelle() + " > ";
                history += selectedFamilleSoins.getLibelle() + " > ";
                history += selectedPrestationSoins.getLibelle() + " > ";
                if (selectedSpecificiteSoins != null)
                    history += selectedSpecificiteSoins.getLibelle() + " > ";
                break;
            case 3:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(true);
                rootView.findViewById(R.id.bt4).setEnabled(true);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                history += selectedBeneficiaire.getPrenom() + " " + selectedBeneficiaire.getNom() + " > ";
                history += selectedDomaineSoins.getLibelle() + " > ";
                history += selectedFamilleSoins.getLibelle() + " > ";
                history += selectedPrestationSoins.getLibelle() + " > ";
                if (selectedSpecificiteSoins != null)
                    history += selectedSpecificiteSoins.getLibelle() + " > ";
                break;
            case 2:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(true);
                rootView.findViewById(R.id.bt4).setEnabled(false);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                history += selectedBeneficiaire.getPrenom() + " " + selectedBeneficiaire.getNom() + " > ";
                history += selectedDomaineSoins.getLibelle() + " > ";
                history += selectedFamilleSoins.getLibelle() + " > ";
                break;
            case 1:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(false);
                rootView.findViewById(R.id.bt4).setEnabled(false);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                history += selectedBeneficiaire.getPrenom() + " " + selectedBeneficiaire.getNom() + " > ";
                history += selectedDomaineSoins.getLibelle() + " > ";
                break;
            // Page 0 and any unknown index clear the text, disable bt2 to bt5 and switch the panel
            // background.
            case 0:
            default:
                rootView.findViewById(R.id.bt2).setEnabled(false);
                rootView.findViewById(R.id.bt3).setEnabled(false);
                rootView.findViewById(R.id.bt4).setEnabled(false);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                fil.setBackgroundResource(R.color.panel_bg_color);
                break;
        }

        fil.setText(history);
    }

    @Override
    public void onClick(View v) {
        // The view tag must be a String holding an integer, or the cast or parse throws. Because
        // refreshHistory disables buttons beyond the current step, an enabled button only leads to
        // a step whose selections are already set.
        int selectedStep = Integer.parseInt((String) v.getTag());
        goToStep(selectedStep);
    }
}
