/*
 * Runs a step-by-step hospitalisation cover request inside a ViewPager, with pages 0 to 4 plus a
 * sent state numbered 5. receiveParams takes an Intent that carries a step number and the value
 * chosen for that step. It stores the value, calls the matching FmServices request behind a
 * progress dialog, caches the response, refreshes the adapter and moves on with goToStep.
 * currentStep is the shared position: the page listener, goToStep, the send callback and
 * onBackPressed write it, and refreshHistory enables header buttons up to it. Injection in
 * onAttach must finish before onCreateView, because the adapter is built with the injected
 * FragmentManager.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.uihelpers.NonSwipeableViewPager;
import com.base.sante.uihelpers.PecHospiPagerAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.pec.AssureCarteSsPecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.ListeBeneficiairesPecParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.PriseEnChargeHospitaliereParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.SyntheseFormulePecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.TypeHospitalisationReponse;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

@SuppressWarnings({"WeakerAccess", "FieldCanBeLocal"})
public class PecHospiFragment extends BaseFragment implements View.OnClickListener {
    public final static String INTENT_ACTION_PEC = "com.pelrofen.sante.PEC";

    // Extra that receiveParams reads to pick a case; when it is absent the default -1 matches no
    // case and nothing happens.
    public final static String KEY_STEP = "step";

    public final static String KEY_DATE = "date";
    public final static String KEY_ETAB = "etab";
    public final static String KEY_TYPE = "type";
    public final static String KEY_CP = "cp";
    public final static String KEY_FINESS = "finess";
    public final static String KEY_ID_BENEF = "idBenef";
    public final static String KEY_BENEF = "benef";
    public final static String KEY_TITULAIRE = "titulaire";
    // Read only at step 3, next to the beneficiary id found in the "infos" extra.
    public final static String KEY_NUM_SS = "numss";

    ViewPager mPager;
    PagerAdapter mPagerAdapter;
    private FragmentComponent mFragmentComponent;
    // Handed to PecHospiPagerAdapter in onCreateView, so it must be injected by then.
    @ActivityFragmentManager
    @Inject
    FragmentManager defaultFragmentManager;
    // Checked for null in onDestroy before use, so the fragment still tears down if it was never
    // injected.
    @Inject
    RefWatcher refWatcher;

    View rootView;
    private BeneficiairePecReponse benefs;
    private TypeHospitalisationReponse types;
    private AssureCarteSsPecReponse carteSS;

    // Request values gathered one step at a time; synthese and envoi both send all eight in one
    // PriseEnChargeHospitaliereParams.
    private String date,finess,numSS,idBenef,email,fax,modeEnvoi,typeHospitalisation;

    private SyntheseFormulePecReponse synthese;
    private EtablissementHospitalierBean etablissement;

    // Ranges from 0 to 4 for the visible pages; 5 is set only after a successful send and blocks
    // going back.
    private int currentStep=0;

    // Builds the component once and reuses it until onDestroy clears it; the cast throws
    // ClassCastException if the host activity is not an AccueilActivity.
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
        // The opposite SDK checks in the two onAttach overloads make sure only one of them
        // injects, even if both are invoked on the same attach.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != refWatcher) {
            refWatcher.watch(this);
            // The component is watched as well as the fragment, then dropped so a later attach
            // builds a new one.
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent=null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        type= R.id.MENU_PEC_HOSPI;
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(
            R.layout.fragment_pec_hospi, container, false);

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (NonSwipeableViewPager) rootView.findViewById(R.id.pager);
        // Each header button leads to onClick, which jumps to the step number stored in the
        // button's tag.
        rootView.findViewById(R.id.bt1).setOnClickListener(this);
        rootView.findViewById(R.id.bt2).setOnClickListener(this);
        rootView.findViewById(R.id.bt3).setOnClickListener(this);
        rootView.findViewById(R.id.bt4).setOnClickListener(this);
        mPagerAdapter = new PecHospiPagerAdapter(defaultFragmentManager, this);
        // Keeps currentStep in step with the pager when the page changes without going through
        // goToStep.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentStep = position;
            }
        });
        // After the adapter is set, goToStep(0) is posted on a Handler of the current thread with
        // a 200 ms delay, so the first page selection and button refresh run after onCreateView
        // has returned rootView.
        mPager.setAdapter(mPagerAdapter);
        mPager.setOffscreenPageLimit(0);
        (new Handler()).postDelayed(() -> goToStep(0),200);

        return rootView;
    }

    // Needs date from step 1. On success it caches the types and shows page 1; on failure it stays
    // on the current page and shows the error. The dialog is dismissed in both branches.
    private void getTypesData() {
        FmServices services = new FmServices(activity);
        final ProgressDialog dialog = Utils.showWaiting(activity);

        services.pecHospiDonnerTypes(date, BaseApp.getInstance().getAssertion(activity),
            new HttpCallback<TypeHospitalisationReponse>() {
                @Override
                public void onSuccess(TypeHospitalisationReponse response) {
                    dialog.dismiss();
                    types = response;
                    mPagerAdapter.notifyDataSetChanged();
                    goToStep(1);
                }

                @Override
                public void onFailure(String code, String message) {
                    dialog.dismiss();
                    Utils.showError(activity, code, message);
                }
            });
    }

    // Sends the date and type chosen so far; a successful reply is cached in benefs and page 2 is
    // shown.
    private void getBenefsData() {
        FmServices services = new FmServices(activity);
        final ProgressDialog dialog = Utils.showWaiting(activity);

        services.pecHospiDonnerBeneficiaires(new ListeBeneficiairesPecParams(date, typeHospitalisation),
            BaseApp.getInstance().getAssertion(activity),
            new HttpCallback<BeneficiairePecReponse>() {
                @Override
                public void onSuccess(BeneficiairePecReponse response) {
                    dialog.dismiss();
                    benefs = response;
                    mPagerAdapter.notifyDataSetChanged();
                    goToStep(2);
                }

                @Override
                public void onFailure(String code, String message) {
                    dialog.dismiss();
                    Utils.showError(activity, code, message);
                }
            });
    }

    // Submits the finished request. On success currentStep becomes 5 but the pager is not moved;
    // the info dialog's button calls the activity's back handling, and onBackPressed then returns
    // false for step 5.
    private void envoi() {
        FmServices services = new FmServices(activity);
        final ProgressDialog dialog = Utils.showWaiting(activity);

        services.pecHospiEnregistrerDemande(
            new PriseEnChargeHospitaliereParams(date, typeHospitalisation, idBenef, numSS,
                finess, modeEnvoi, fax, email),
            BaseApp.getInstance().getAssertion(activity),
            new HttpCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    dialog.dismiss();
                    mPagerAdapter.notifyDataSetChanged();
                    currentStep=5;
                    Utils.showInfos(activity, R.string.pec_demande_ok,
                        (dialogInterface, i) -> activity.onBackPressed());
                }

                @Override
                public void onFailure(String code, String message) {
                    dialog.dismiss();
                    Utils.showError(activity, code, message);
                }
            });
    }

    // Sends the same parameters as envoi but only fetches a summary; page 4 shows it before the
    // send channel is chosen.
    private void synthese() {
        FmServices services = new FmServices(activity);
        final ProgressDialog dialog = Utils.showWaiting(activity);

        services.pecHospiDonnerSynthese(
            new PriseEnChargeHospitaliereParams(date, typeHospitalisation, idBenef, numSS,
                finess, modeEnvoi, fax, email),
            BaseApp.getInstance().getAssertion(activity),
            new HttpCallback<SyntheseFormulePecReponse>() {
                @Override
                public void onSuccess(SyntheseFormulePecReponse response) {
                    dialog.dismiss();
                    synthese = response;
                    mPagerAdapter.notifyDataSetChanged();
                    goToStep(4);
                }

                @Override
                public void onFailure(String code, String message) {
                    dialog.dismiss();
                    Utils.showError(activity, code, message);
                }
            });
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    // Step 1 sets the date and loads types, 2 sets the type and loads beneficiaries, 3 sets the
    // beneficiary and social security number and opens page 3 with no request, 4 sets the
    // establishment and loads the summary, and 5 sets the send mode and submits.
    public void receiveParams(Intent intent) {
        int step = intent.getIntExtra(KEY_STEP,-1);
        switch (step) {
            case 1:
                date = intent.getStringExtra("infos");
                getTypesData();
                break;
            case 2:
                typeHospitalisation = intent.getStringExtra("infos");
                getBenefsData();
                break;
            case 3:
                numSS = intent.getStringExtra(KEY_NUM_SS);
                idBenef = intent.getStringExtra("infos");
                goToStep(3);
                break;
            case 4:
                // The "infos" extra must hold an EtablissementHospitalierBean here, because the
                // next line reads its FINESS number.
                etablissement = (EtablissementHospitalierBean) intent.
                    getSerializableExtra("infos");
                finess = etablissement.getFiness();
                synthese();
                break;
            case 5:
                String res = intent.getStringExtra("infos");
                if (res.contains("@")) {
                    email = res;
                    modeEnvoi = "MAIL";
                    fax = null;
                } else if (!res.isEmpty()) {
                    fax = res;
                    modeEnvoi = "FAX";
                    email = null;
                } else {
                    modeEnvoi = "PDF";
                    fax = null;
                    email = null;
                }
                envoi();
                break;
        }
    }

    // Returns false at the first page or after sending, so the host handles back. Otherwise it
    // goes back one page, for example from 3 to 2, and returns true to consume the press.
    @Override
    public boolean onBackPressed() {
        if ((currentStep == 0) || (currentStep == 5))
            return false;
        goToStep(currentStep - 1);
        return true;
    }


    // currentStep is set before the pager moves, so refreshHistory reads the new step.
    // notifyDataSetChanged lets the adapter pick up the data cached just before this call.
    public void goToStep(int step) {
        currentStep = step;
        mPager.setCurrentItem(step);
        mPagerAdapter.notifyDataSetChanged();
        refreshHistory();
    }

    // Enables the buttons bt2 up to bt(step+1): step 2 enables bt2 and bt3, and step 4 enables all
    // four. Step 0, step 5 and any other value fall to default and disable all four. bt1 is never
    // changed.
    private void refreshHistory() {
        switch (currentStep) {
            default:
                rootView.findViewById(R.id.bt2).setEnabled(false);
                rootView.findViewById(R.id.bt3).setEnabled(false);
                rootView.findViewById(R.id.bt4).setEnabled(false);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                break;
            case 1:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(false);
                rootView.findViewById(R.id.bt4).setEnabled(false);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                break;
            case 2:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(true);
                rootView.findViewById(R.id.bt4).setEnabled(false);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                break;
            case 3:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(true);
                rootView.findViewById(R.id.bt4).setEnabled(true);
                rootView.findViewById(R.id.bt5).setEnabled(false);
                break;
            case 4:
                rootView.findViewById(R.id.bt2).setEnabled(true);
                rootView.findViewById(R.id.bt3).setEnabled(true);
                rootView.findViewById(R.id.bt4).setEnabled(true);
                rootView.findViewById(R.id.bt5).setEnabled(true);
                break;
        }
    }

    // Each clicked view's tag must be a String that holds an integer, or the cast or parseInt
    // throws.
    @Override
    public void onClick(View view) {
        goToStep(Integer.parseInt((String) view.getTag()));
    }

    public SyntheseFormulePecReponse getSynthese() {
        return synthese;
    }

    public void setSynthese(SyntheseFormulePecReponse synthese) {
        this.synthese = synthese;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public EtablissementHospitalierBean getEtablissement() {
        return etablissement;
    }

    public void setEtablissement(EtablissementHospitalierBean etablissement) {
        this.etablissement = etablissement;
    }

    public String getTypeHospitalisation() {
        return typeHospitalisation;
    }

    public void setTypeHospitalisation(String typeHospitalisation) {
        this.typeHospitalisation = typeHospitalisation;
    }

    public String getFiness() {
        return finess;
    }

    public void setFiness(String finess) {
        this.finess = finess;
    }

    public String getIdBenef() {
        return idBenef;
    }

    public void setIdBenef(String idBenef) {
        this.idBenef = idBenef;
    }

    public String getNumSS() {
        return numSS;
    }

    public void setNumSS(String numSS) {
        this.numSS = numSS;
    }

    public String getModeEnvoi() {
        return modeEnvoi;
    }

    public void setModeEnvoi(String modeEnvoi) {
        this.modeEnvoi = modeEnvoi;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public TypeHospitalisationReponse getTypes() {
        return types;
    }

    public void setTypes(TypeHospitalisationReponse types) {
        this.types = types;
    }

    public BeneficiairePecReponse getBenefs() {
        return benefs;
    }

    public void setBenefs(BeneficiairePecReponse benefs) {
        this.benefs = benefs;
    }

    // No request here fills carteSS; it holds only what this setter stores.
    public AssureCarteSsPecReponse getCarteSS() {
        return carteSS;
    }

    public void setCarteSS(AssureCarteSsPecReponse carteSS) {
        this.carteSS = carteSS;
    }


}
