/*
 * Collects the amounts for one care family and one prestation, then broadcasts them as the fourth
 * step of a simulation. The input can be a single amount, frame and lens prices with an optional
 * left/right prescription, or a list of up to 20 dental acts. The fragment arguments supply the
 * beneficiary, family and prestation, and a referentiel from the repository fills the prescription
 * spinners. The family's typeSaisie ("O", "V" or "S") chooses which panels show and which checks
 * simulate() runs. The correction and act panels fill listCorrectionOptique and
 * listProtheseDentaire, which simulate() later reads; injection in onAttach must come before
 * onCreateView, which uses the injected resources and repository.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Optional;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.CorrectionOptique;
import com.base.sante.data.model.resteacharge.Famille;
import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.RealmPrestationMapEntry;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.google.gson.Gson;
import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Works through three panels: viewMain holds the amount fields and the simulate button, while
 * viewCorrection and viewProtheses replace it until their validate or cancel button brings it
 * back.
 */
public class ResteAChargeEtape4Fragment extends BaseFragment {

    /**
     * Cap on the number of dental acts: once the list reaches this size, the add button is made
     * invisible, and it comes back after a deletion.
     */
    private static final int NB_MAX_ACTE = 20;
    View defaultView;
    View optiqueView;

    View viewMain;
    View viewButtonsSimulationAvancee;
    Button buttonSendDevis;
    View viewCorrection;
    View viewProtheses;

    EditText editTextMontant;
    CheckBox checkboxPriseEnChargeTotale;

    EditText editTextMontures;
    EditText editTextVerreGauche;
    EditText editTextVerreDroit;
    TextView textViewLibelleMontant;

    Button buttonCancelCorrection;
    Button buttonValidateCorrection;
    Spinner spinnerCylindreGauche;
    Spinner spinnerAdditionGauche;
    Spinner spinnerSphereGauche;
    Spinner spinnerPrismeGauche;
    Spinner spinnerAxeGauche;
    Spinner spinnerAdditionDroite;
    Spinner spinnerCylindreDroite;
    Spinner spinnerSphereDroite;
    Spinner spinnerPrismeDroite;
    Spinner spinnerAxeDroite;

    Spinner spinnerFamille;
    Spinner spinnerActe;
    Button buttonCancelProtheses;
    Button buttonValidateProtheses;
    ImageView buttonAddProthese;

    ArrayAdapter<String> adapterFamille;
    ArrayAdapter<String> adapterActe;
    ArrayAdapter<ResteAChargeSelectionCalculerBean> adapterActeProtheseDentaire;

    EditText editTextMontantActe;
    ListView acteProtheseDentaireListView;
    View rootView;
    @Inject
    Resources resources;
    @Inject
    ResteAChargeRepo resteAChargeRepo;
    @Inject
    RefWatcher refWatcher;
    /**
     * Created on the first validation of the correction panel and reused afterwards, so each later
     * validation overwrites the same object before saving it again.
     */
    private CorrectionOptique correctionOptique;
    private ReferentielBean referentielBean;
    /**
     * Empty until the correction panel is validated, then holds exactly two entries, left eye at
     * index 0 and right eye at index 1. Cancelling the panel does not clear an earlier validated
     * pair.
     */
    private List<ResteAChargeSelectionCalculerBean> listCorrectionOptique = new ArrayList<>();
    /**
     * Backing list of adapterActeProtheseDentaire: the adapter is built on this same list, so the
     * add and delete handlers change it directly and then call notifyDataSetChanged.
     */
    private List<ResteAChargeSelectionCalculerBean> listProtheseDentaire = new ArrayList<>();
    private BeneficiaireSimulRac beneficiaire;
    /**
     * Recomputed on every simulate() call from whichever list matches the family type; it is never
     * read anywhere else.
     */
    private boolean simulationAvancee;
    private FragmentComponent mFragmentComponent;
    private Unbinder unbinder;
    private Famille familleSoins;
    private Prestation prestationSoins;
    /**
     * Builds the Dagger component lazily and caches it until onDestroy clears it. The host
     * activity must be an AccueilActivity, because the cast supplies the parent component.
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
     * Together with onAttach(Context), the SDK_INT checks make each platform level inject through
     * exactly one of the two callbacks, so the fields are injected once per attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= 23) {
            fragmentComponent().inject(this);
        }
    }

    /**
     * Hands the fragment and its component to the leak watcher after destruction, then drops the
     * cached component so that a later fragmentComponent() call builds a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflator,
                             final ViewGroup viewGroup,
                             final Bundle savedInstanceState) {

        // The type field is inherited from BaseFragment and set to this step's menu id before
        // anything else, including the early return below.
        type = R.id.MENU_RESTE_A_CHARGE_ETAPE_4;
        rootView = inflator.inflate(R.layout.fragment_reste_charge_etape4, viewGroup, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Asks the repository for the referentiel that provides the possible prescription values;
        // if it is absent, referentielBean stays null and the early return below applies.
        Optional<ReferentielBean> referentiel = resteAChargeRepo.findReferentiel(true);
        if (referentiel.isPresent()) {
            referentielBean = referentiel.get();
        }

        if (getArguments() != null) {
            beneficiaire = Parcels.unwrap(getArguments().getParcelable("selectedBeneficiaire"));
            familleSoins = Parcels.unwrap(getArguments().getParcelable("selectedFamilleSoins"));
            prestationSoins = Parcels.unwrap(getArguments().getParcelable("selectedPrestationSoins"));
        }

        // If any of the four inputs is missing, only the inflated layout is returned: no spinner
        // is filled and no click listener set here is attached.
        if (referentielBean == null || beneficiaire == null || familleSoins == null || prestationSoins == null) {
            return rootView;
        }

        // Copies each Realm string list of the referentiel into a plain String list, because
        // ArrayAdapter needs a List of the displayed values.
        List<String> listSpheres = new ArrayList<>();
        for (RealmString item : referentielBean.realmGet$valeursPossiblesSpheres()) {
            listSpheres.add(item.realmGet$value());
        }
        List<String> listCylindres = new ArrayList<>();
        for (RealmString item : referentielBean.realmGet$valeursPossiblesCylindres()) {
            listCylindres.add(item.realmGet$value());
        }
        List<String> listAxes = new ArrayList<>();
        for (RealmString item : referentielBean.realmGet$valeursPossiblesAxes()) {
            listAxes.add(item.realmGet$value());
        }
        List<String> listAdditions = new ArrayList<>();
        for (RealmString item : referentielBean.realmGet$valeursPossiblesAdditions()) {
            listAdditions.add(item.realmGet$value());
        }
        List<String> listPrismes = new ArrayList<>();
        for (RealmString item : referentielBean.realmGet$valeursPossiblesPrismes()) {
            listPrismes.add(item.realmGet$value());
        }

        viewMain = rootView.findViewById(R.id.viewMain);
        defaultView = viewMain.findViewById(R.id.defaultView);
        optiqueView = viewMain.findViewById(R.id.optiqueView);

        viewButtonsSimulationAvancee = viewMain.findViewById(R.id.viewButtonsSimulationAvancee);
        buttonSendDevis = (Button) viewMain.findViewById(R.id.sendDevis);
        viewCorrection = rootView.findViewById(R.id.viewCorrection);
        viewProtheses = rootView.findViewById(R.id.viewProtheses);

        editTextMontant = (EditText) rootView.findViewById(R.id.editTextMontant);

        editTextMontures = (EditText) rootView.findViewById(R.id.editTextMontures);
        editTextVerreGauche = (EditText) rootView.findViewById(R.id.editTextVerreGauche);
        editTextVerreDroit = (EditText) rootView.findViewById(R.id.editTextVerreDroit);
        textViewLibelleMontant = (TextView) rootView.findViewById(R.id.textViewLibelleMontant);
        textViewLibelleMontant.setText(prestationSoins.realmGet$libelleMontant());
        checkboxPriseEnChargeTotale = (CheckBox) rootView.findViewById(R.id.checkboxPriseEnChargeTotale);

        // Each left/right pair of spinners shares one value list but gets its own adapter. The
        // preselection is found by exact text match, so a referentiel that formats these values
        // differently makes indexOf return -1.
        spinnerSphereGauche = (Spinner) rootView.findViewById(R.id.spinnerSphereGauche);
        ArrayAdapter adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listSpheres);
        spinnerSphereGauche.setAdapter(adapter1);
        spinnerSphereGauche.setSelection(listSpheres.indexOf("+00.00"));

        spinnerCylindreGauche = (Spinner) rootView.findViewById(R.id.spinnerCylindreGauche);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listCylindres);
        spinnerCylindreGauche.setAdapter(adapter1);
        spinnerCylindreGauche.setSelection(listCylindres.indexOf("+00.00"));

        spinnerAxeGauche = (Spinner) rootView.findViewById(R.id.spinnerAxeGauche);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listAxes);
        spinnerAxeGauche.setAdapter(adapter1);
        spinnerAxeGauche.setSelection(listAxes.indexOf("000"));

        spinnerAdditionGauche = (Spinner) rootView.findViewById(R.id.spinnerAdditionGauche);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listAdditions);
        spinnerAdditionGauche.setAdapter(adapter1);
        spinnerAdditionGauche.setSelection(listAdditions.indexOf("+0.00"));

        spinnerPrismeGauche = (Spinner) rootView.findViewById(R.id.spinnerPrismeGauche);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listPrismes);
        spinnerPrismeGauche.setAdapter(adapter1);
        spinnerPrismeGauche.setSelection(listPrismes.indexOf("+00.00"));

        spinnerSphereDroite = (Spinner) rootView.findViewById(R.id.spinnerSphereDroite);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listSpheres);
        spinnerSphereDroite.setAdapter(adapter1);
        spinnerSphereDroite.setSelection(listSpheres.indexOf("+00.00"));

        spinnerCylindreDroite = (Spinner) rootView.findViewById(R.id.spinnerCylindreDroite);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listCylindres);
        spinnerCylindreDroite.setAdapter(adapter1);
        spinnerCylindreDroite.setSelection(listCylindres.indexOf("+00.00"));

        spinnerAxeDroite = (Spinner) rootView.findViewById(R.id.spinnerAxeDroite);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listAxes);
        spinnerAxeDroite.setAdapter(adapter1);
        spinnerAxeDroite.setSelection(listAxes.indexOf("000"));

        spinnerAdditionDroite = (Spinner) rootView.findViewById(R.id.spinnerAdditionDroite);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listAdditions);
        spinnerAdditionDroite.setAdapter(adapter1);
        spinnerAdditionDroite.setSelection(listAdditions.indexOf("+0.00"));

        spinnerPrismeDroite = (Spinner) rootView.findViewById(R.id.spinnerPrismeDroite);
        adapter1 = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, listPrismes);
        spinnerPrismeDroite.setAdapter(adapter1);
        spinnerPrismeDroite.setSelection(listPrismes.indexOf("+00.00"));

        buttonCancelCorrection = (Button) rootView.findViewById(R.id.buttonCancelCorrection);
        buttonValidateCorrection = (Button) rootView.findViewById(R.id.buttonValidateCorrection);

        // The family spinner holds only the label of the family passed in arguments, so its one
        // position 0 is what the cancel handler selects again.
        spinnerFamille = (Spinner) rootView.findViewById(R.id.spinnerFamille);
        adapterFamille = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item);
        adapterFamille.add(familleSoins.realmGet$libelle());
        spinnerFamille.setAdapter(adapterFamille);

        // The act spinner lists each prestation of the family under its libelleAffiche label, in
        // map order. The add handler finds the chosen prestation by comparing against these same
        // labels.
        spinnerActe = (Spinner) rootView.findViewById(R.id.spinnerActe);
        adapterActe = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item);
        for (RealmPrestationMapEntry item : familleSoins.realmGet$prestations()) {
            adapterActe.add(libelleAffiche(item.realmGet$value()));
        }
        spinnerActe.setAdapter(adapterActe);

        editTextMontantActe = (EditText) rootView.findViewById(R.id.editTextMontantActe);

        acteProtheseDentaireListView = (ListView) rootView.findViewById(R.id.listViewProthese);

        // With the CCAM flag off, the column header for act numbers is hidden; getView hides each
        // row's number under the same flag.
        if (!resources.getBoolean(R.bool.rac_afficher_code_ccam)) {
            rootView.findViewById(R.id.textViewNumActe).setVisibility(View.GONE);
        }

        // Row renderer for the dental acts. It reuses the recycled view when one is given and
        // fills number, family, act label and amount from the item at this position.
        adapterActeProtheseDentaire = new ArrayAdapter<ResteAChargeSelectionCalculerBean>(activity, R.layout.acte_prothese_dentaire_list_item, listProtheseDentaire) {
            @Override
            public View getView(final int position, View view, ViewGroup parent) {

                final ResteAChargeSelectionCalculerBean item = getItem(position);

                if (view == null) {
                    view = LayoutInflater.from(activity).inflate(R.layout.acte_prothese_dentaire_list_item, parent, false);
                }

                // Rows are numbered from position, so the third row reads "Acte 3"; numbers move
                // up after a deletion because every row is bound again.
                if (resources.getBoolean(R.bool.rac_afficher_code_ccam)) {
                    TextView numeroActe = (TextView) view.findViewById(R.id.numeroActe);
                    numeroActe.setText(String.format("Acte %d", position + 1));
                } else {
                    view.findViewById(R.id.numeroActe).setVisibility(View.GONE);
                }

                TextView famille = (TextView) view.findViewById(R.id.famille);
                famille.setText(familleSoins.realmGet$libelle());

                // The act label is found by matching the stored prestation code against the
                // family's prestations. If no code matches, setText is not called, and the row
                // keeps whatever text the view already had.
                String typeActe = item.realmGet$codePrestationChoisie();
                for (RealmPrestationMapEntry prestation : familleSoins.realmGet$prestations()) {
                    if (prestation.realmGet$value().realmGet$code().equals(typeActe)) {
                        String itemLibelle = prestation.realmGet$value().realmGet$libelle();
                        if (resources.getBoolean(R.bool.rac_afficher_code_ccam) && prestation.realmGet$value().realmGet$codeCcam() != null) {
                            itemLibelle = String.format("%s (%s)", itemLibelle, prestation.realmGet$value().realmGet$codeCcam());
                        }
                        TextView acte = (TextView) view.findViewById(R.id.acte);
                        acte.setText(itemLibelle);
                    }
                }

                // Locale.FRANCE gives a comma decimal separator, so an amount of 12.5 shows as
                // "12,50 €".
                TextView montant = (TextView) view.findViewById(R.id.montant);
                montant.setText(String.format(Locale.FRANCE, "%.2f €", item.realmGet$montant()));

                // The listener captures the position of this bind. It removes that index from the
                // shared list and lets the add button show again when the list drops below
                // NB_MAX_ACTE; for example, deleting from 20 acts leaves 19 and makes the button
                // visible.
                View deleteActeProtheseDentaire = view.findViewById(R.id.deleteActeProtheseDentaire);
                deleteActeProtheseDentaire.setOnClickListener(anView -> {
                    listProtheseDentaire.remove(position);
                    buttonAddProthese.setVisibility(listProtheseDentaire.size() >= NB_MAX_ACTE ? View.INVISIBLE : View.VISIBLE);
                    notifyDataSetChanged();
                });

                return view;
            }
        };

        acteProtheseDentaireListView.setAdapter(adapterActeProtheseDentaire);

        buttonAddProthese = (ImageView) rootView.findViewById(R.id.buttonAddProthese);
        buttonCancelProtheses = (Button) rootView.findViewById(R.id.buttonCancelProtheses);
        buttonValidateProtheses = (Button) rootView.findViewById(R.id.buttonValidateProtheses);

        // Types "V" and "O" show both the advanced-simulation button and the send-quote button;
        // for other types they keep the visibility from the layout.
        if ("V".equals(familleSoins.realmGet$typeSaisie()) || "O".equals(familleSoins.realmGet$typeSaisie())) {
            viewButtonsSimulationAvancee.setVisibility(View.VISIBLE);
            buttonSendDevis.setVisibility(View.VISIBLE);
        }
        // The advanced simulation opens the entry panel of the family: the optical corrections for
        // "O", the list of dental acts for "V".
        viewButtonsSimulationAvancee.setOnClickListener(button -> {
            viewMain.setVisibility(View.GONE);
            ("O".equals(familleSoins.realmGet$typeSaisie()) ? viewCorrection : viewProtheses).setVisibility(View.VISIBLE);
        });

        // Opens the form step: a SujetObjetBean describing the quote-sending procedure is
        // serialised with Gson into the bundle under "key_justifificatif", and the activity
        // replaces this fragment with the form fragment.
        buttonSendDevis.setOnClickListener(button -> {

            Bundle bundle = new Bundle();
            SujetObjetBean justificatif = new SujetObjetBean();
            justificatif.setNom("Envoyer mon devis");
            justificatif.setType("DEMARCHE");
            justificatif.setRefdocform("WEBFMRAC");
            justificatif.setRefdoc("WEBFMRAC");
            justificatif.setDescription("<p>Pour connaître la part qui restera à ma charge après déduction de la Sécurité sociale et de la complèmentaire, j'envoie mon devis (dentaire, optique, hospitalisation ...).</p>\n");
            justificatif.setResume("<p>Pour connaître la part qui restera à ma charge après déduction de la Sécurité sociale et de la complèmentaire, j'envoie mon devis (dentaire, optique, hospitalisation ...).</p>\n");
            bundle.putString("key_justifificatif", new Gson().toJson(justificatif));
            DemarchesWithFormFragment demarchesWithFormFragment = new DemarchesWithFormFragment();
            demarchesWithFormFragment.setArguments(bundle);
            ((AccueilActivity) activity).replaceFragment(demarchesWithFormFragment);

        });

        // Only hides the panel; spinner choices and any earlier validated correction stay as they
        // were.
        buttonCancelCorrection.setOnClickListener(button -> {
            viewCorrection.setVisibility(View.GONE);
            viewMain.setVisibility(View.VISIBLE);
        });

        // Reads all ten spinners into two beans, left then right, rebuilding listCorrectionOptique
        // from scratch so repeated validations never add more than two entries. It then copies the
        // values into correctionOptique for the beneficiary and saves that.
        buttonValidateCorrection.setOnClickListener(button -> {

            listCorrectionOptique.clear();
            ResteAChargeSelectionCalculerBean correctionGauche = new ResteAChargeSelectionCalculerBean();

            correctionGauche.realmSet$sphere((String) spinnerSphereGauche.getSelectedItem());
            correctionGauche.realmSet$cylindre((String) spinnerCylindreGauche.getSelectedItem());
            correctionGauche.realmSet$axe((String) spinnerAxeGauche.getSelectedItem());
            correctionGauche.realmSet$addition((String) spinnerAdditionGauche.getSelectedItem());
            correctionGauche.realmSet$prisme((String) spinnerPrismeGauche.getSelectedItem());

            listCorrectionOptique.add(correctionGauche);

            ResteAChargeSelectionCalculerBean correctionDroite = new ResteAChargeSelectionCalculerBean();

            correctionDroite.realmSet$sphere((String) spinnerSphereDroite.getSelectedItem());
            correctionDroite.realmSet$cylindre((String) spinnerCylindreDroite.getSelectedItem());
            correctionDroite.realmSet$axe((String) spinnerAxeDroite.getSelectedItem());
            correctionDroite.realmSet$addition((String) spinnerAdditionDroite.getSelectedItem());
            correctionDroite.realmSet$prisme((String) spinnerPrismeDroite.getSelectedItem());

            listCorrectionOptique.add(correctionDroite);

            // Reusing the existing object means the repository receives the same instance on each
            // validation, with every field overwritten.
            if (correctionOptique == null) {
                correctionOptique = new CorrectionOptique();
            }

            correctionOptique.realmSet$idBeneficiaire(beneficiaire.realmGet$id());
            correctionOptique.realmSet$sphereGauche(correctionGauche.realmGet$sphere());
            correctionOptique.realmSet$sphereDroite(correctionDroite.realmGet$sphere());
            correctionOptique.realmSet$cylindreGauche(correctionGauche.realmGet$cylindre());
            correctionOptique.realmSet$cylindreDroite(correctionDroite.realmGet$cylindre());
            correctionOptique.realmSet$axeGauche(correctionGauche.realmGet$axe());
            correctionOptique.realmSet$axeDroite(correctionDroite.realmGet$axe());
            correctionOptique.realmSet$additionGauche(correctionGauche.realmGet$addition());
            correctionOptique.realmSet$additionDroite(correctionDroite.realmGet$addition());
            correctionOptique.realmSet$prismeGauche(correctionGauche.realmGet$prisme());
            correctionOptique.realmSet$prismeDroite(correctionDroite.realmGet$prisme());

            resteAChargeRepo.saveCorrectionOptique(correctionOptique);

            viewCorrection.setVisibility(View.GONE);
            viewMain.setVisibility(View.VISIBLE);
        });

        // Adds one dental act built from the chosen prestation and the typed amount. The amount
        // field is not cleared afterwards, so pressing again adds a second act with the same
        // amount.
        buttonAddProthese.setOnClickListener(button -> {
            // An empty field is caught before parsing so that it shows the "needed" error rather
            // than the "wrong value" one.
            if (editTextMontantActe.getText().toString().isEmpty()) {
                editTextMontantActe.setError(getString(R.string.error_needed));
                return;
            }
            ResteAChargeSelectionCalculerBean itemSelection = new ResteAChargeSelectionCalculerBean();
            itemSelection.realmSet$codeFamilleChoisie(familleSoins.realmGet$code());
            String acte = (String) spinnerActe.getSelectedItem();
            // Matching is by displayed label, so if two prestations share a label the last one in
            // the map wins; if none matches, the selection keeps no prestation code.
            for (RealmPrestationMapEntry item : familleSoins.realmGet$prestations()) {
                if (libelleAffiche(item.realmGet$value()).equals(acte)) {
                    itemSelection.realmSet$codePrestationChoisie(item.realmGet$value().realmGet$code());
                    if (item.realmGet$value().realmGet$codeCcam() != null) {
                        itemSelection.realmSet$codeCcamChoisi(item.realmGet$value().realmGet$codeCcam());
                    }
                }
            }
            // Float.parseFloat accepts only a dot as decimal separator, so a comma is turned into a
            // dot; an amount that still cannot be read marks the field and stops the add.
            float montantActe;
            try {
                montantActe = Float.parseFloat(editTextMontantActe.getText().toString().replace(',', '.'));
            } catch (NumberFormatException e) {
                editTextMontantActe.setError(getString(R.string.error_wrong_value));
                return;
            }
            itemSelection.realmSet$montant(montantActe);
            // The add button hides when the list reaches NB_MAX_ACTE: adding the 20th act makes
            // the size 20, and the button becomes invisible.
            listProtheseDentaire.add(itemSelection);
            buttonAddProthese.setVisibility(listProtheseDentaire.size() >= NB_MAX_ACTE ? View.INVISIBLE : View.VISIBLE);
            adapterActeProtheseDentaire.notifyDataSetChanged();
        });

        // Resets the entry controls and error, but keeps the acts already added. defaultView shows
        // again only when the list is empty.
        buttonCancelProtheses.setOnClickListener(button -> {
            editTextMontantActe.setError(null);
            spinnerFamille.setSelection(0);
            spinnerActe.setSelection(0);
            editTextMontantActe.setText(null);
            viewProtheses.setVisibility(View.GONE);
            // With at least one act in the list, the single-amount view stays hidden; simulate()
            // will then send the list instead of an amount.
            defaultView.setVisibility(listProtheseDentaire.isEmpty() ? View.VISIBLE : View.GONE);
            viewMain.setVisibility(View.VISIBLE);
        });

        // Same return to the main view as cancel, but without resetting the spinners or the amount
        // field.
        buttonValidateProtheses.setOnClickListener(button -> {
            editTextMontantActe.setError(null);
            viewProtheses.setVisibility(View.GONE);
            defaultView.setVisibility(listProtheseDentaire.isEmpty() ? View.VISIBLE : View.GONE);
            viewMain.setVisibility(View.VISIBLE);
        });

        // The help button stays hidden unless this resource flag is set; its click is handled by
        // aideOptiqueAvanceee.
        if (resources.getBoolean(R.bool.rac_afficher_aide_optique_avancee)) {
            rootView.findViewById(R.id.buttonAideOptiqueAvancee).setVisibility(View.VISIBLE);
        }

        // Optical families swap the single-amount view for the frame and lens fields checked in
        // simulate().
        if ("O".equals(familleSoins.realmGet$typeSaisie())) {
            defaultView.setVisibility(View.GONE);
            optiqueView.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * The act's label in the spinner: with the CCAM flag set and a CCAM code, "libelle (code)".
     * The add handler finds the chosen prestation by this same label.
     */
    private String libelleAffiche(Prestation prestation) {
        if (resources.getBoolean(R.bool.rac_afficher_code_ccam) && prestation.realmGet$codeCcam() != null) {
            return String.format("%s (%s)", prestation.realmGet$libelle(), prestation.realmGet$codeCcam());
        }
        return prestation.realmGet$libelle();
    }

    /**
     * unbinder is only assigned in onCreateView, so this relies on onCreateView having run for
     * this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Reste à charge : bouton Aide, accès à l'information : comment lire une ordonnance
    @OnClick(R.id.buttonAideOptiqueAvancee)
    public void aideOptiqueAvanceee(View button) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.url_site) + "/lourmel/pdf/SimulFM/comment_lire_une_ordonnance.pdf")));
    }

    /**
     * Validates the inputs for the family type and broadcasts them with step 4. Types "V" and "S"
     * share one path, and "O" has its own; for any other type the method does nothing.
     */
    @OnClick({R.id.simulate})
    public void simulate(View button) {

        // At least one of the amount text and the act list must be present. For example, an empty
        // amount with two acts passes, but an empty amount with no acts shows the error and stops.
        if ("V".equals(familleSoins.realmGet$typeSaisie()) || "S".equals(familleSoins.realmGet$typeSaisie())) {
            if (editTextMontant.getText().toString().isEmpty() && listProtheseDentaire.isEmpty()) {
                editTextMontant.setError(getString(R.string.error_needed));
                return;
            }
            editTextMontant.setError(null);

            // A non-empty act list takes priority: then only the parcelled list is sent, and any
            // typed amount is ignored.
            simulationAvancee = !listProtheseDentaire.isEmpty();

            Intent intent = new Intent("com.pelrofen.sante.RAC");
            intent.putExtra("step", 4);
            intent.putExtra("isPriseEnChargeTotale",
                    this.checkboxPriseEnChargeTotale.isChecked());
            intent.putExtra("modeSimulationAvancee", simulationAvancee);
            // The amount is sent as the raw typed text, not parsed, so a comma separator reaches
            // the receiver unchanged.
            if (!simulationAvancee) {
                intent.putExtra("montantSoin", editTextMontant.getText().toString());
            } else {
                intent.putExtra("prothesesSimuAvancee", Parcels.wrap(listProtheseDentaire));
            }
            activity.sendBroadcast(intent);

        }
        // All three optical amounts are required; when any is missing, each empty field gets its
        // own error and nothing is broadcast.
        if ("O".equals(familleSoins.realmGet$typeSaisie())) {
            if (!editTextMontures.getText().toString().isEmpty() &&
                    !editTextVerreGauche.getText().toString().isEmpty() &&
                    !editTextVerreDroit.getText().toString().isEmpty()) {
                editTextMontures.setError(null);
                editTextVerreGauche.setError(null);
                editTextVerreDroit.setError(null);

                // Advanced mode depends only on a correction having been validated at some point,
                // even if the panel was later cancelled. The three amounts are sent as raw text
                // either way.
                simulationAvancee = !listCorrectionOptique.isEmpty();

                Intent intent = new Intent("com.pelrofen.sante.RAC");
                intent.putExtra("step", 4);
                intent.putExtra("montantMontures",
                        editTextMontures.getText().toString());
                intent.putExtra("montantVerreGauche",
                        editTextVerreGauche.getText().toString());
                intent.putExtra("montantVerreDroit",
                        editTextVerreDroit.getText().toString());
                intent.putExtra("isPriseEnChargeTotale",
                        this.checkboxPriseEnChargeTotale.isChecked());
                intent.putExtra("modeSimulationAvancee", simulationAvancee);
                if (simulationAvancee) {
                    intent.putExtra("correctionsOptiquesSimuAvancee", Parcels.wrap(listCorrectionOptique));
                }
                activity.sendBroadcast(intent);

            } else {
                if (editTextMontures.getText().toString().isEmpty()) {
                    editTextMontures.setError(getString(R.string.error_needed));
                }
                if (editTextVerreGauche.getText().toString().isEmpty()) {
                    editTextVerreGauche.setError(getString(R.string.error_needed));
                }
                if (editTextVerreDroit.getText().toString().isEmpty()) {
                    editTextVerreDroit.setError(getString(R.string.error_needed));
                }
            }
        }
    }

    /**
     * Shows the information text for the full-coverage checkbox through Utils.showInfos.
     */
    @OnClick(R.id.infoPEC100)
    public void infoPEC100(View button) {
        Utils.showInfos(activity, R.string.infoPEC100);
    }

}
