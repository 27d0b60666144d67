/*
 * Lets the user search health professionals of one type by postal code and city, then opens the
 * results list. The type code comes from the "infos" argument. Typing five digits in the postal
 * code field fills the city spinner through the villes list that backs its adapter. Either search
 * button reaches loadPros once checkInputs passes, and the GPS button first makes sure BaseSante
 * holds a user address by asking it to locate the user. loadPros geocodes results that lack
 * coordinates on a background thread, reports each new position to the server, and passes the
 * completed results to ProfessionnelsListFragment.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.PublicsServices;
import com.pelrofen.common.services.abonnes.LocationServices;
import com.pelrofen.common.services.abonnes.SeveaneServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.ResponseBean;
import com.pelrofen.common.services.models.abonnes.seveane.MajGPSBean;
import com.pelrofen.common.services.models.abonnes.seveane.PsBean;
import com.pelrofen.common.services.models.abonnes.seveane.PsParams;
import com.pelrofen.common.services.models.abonnes.seveane.SeveaneListeCPVilleReponse;
import com.pelrofen.common.services.models.abonnes.seveane.SeveaneListePsReponse;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfessionnelsFormFragment extends BaseFragment {

    /**
     * Address last copied from BaseSante by setAdresse; once it is non-null, a rebuilt view does
     * not copy the address or reload the cities again.
     */
    private AdresseBean adresseBean;
    private EditText input;
    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    /**
     * Backs the spinner adapter directly, so loadVillesFromCP edits this list in place and then
     * notifies the adapter; it is created once and kept when the view is rebuilt.
     */
    private List<String> villes;
    /**
     * Professional type code sent with every request; it stays "OPT" unless the "infos" argument
     * replaces it in onCreateView.
     */
    private String typePs = "OPT";
    private SeveaneServices seveaneServices;

    @Inject
    RefWatcher refWatcher;

    private FragmentComponent mFragmentComponent;

    /**
     * Builds the injection component on first use and reuses it until onDestroy clears it; the
     * inherited activity is cast to AccueilActivity, so the host must be that activity.
     */
    protected final FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent((((AccueilActivity)activity).activityComponent()))
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both overloads are kept, and the version checks let only one of them inject on a given
        // platform level.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the fragment and its component to LeakCanary to check that they get collected,
        // then drops the component so a later fragmentComponent call builds a fresh one.
        if(refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_PROFESSIONNELS_FORM;
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_professionnels_form, container, false);

        seveaneServices = new SeveaneServices(activity);

        if(getArguments() != null && getArguments().containsKey("infos"))
            typePs = getArguments().getString("infos");

        input = v.findViewById(R.id.cp);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reacts only while the postal code field has focus, so text set from code while
                // focus is elsewhere, as in setAdresse, starts no lookup here; setAdresse asks for
                // the cities itself.
                if(activity.getCurrentFocus() == input)
                    loadVillesFromCP(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
// Name des villes
        if(villes == null)
            villes = new ArrayList<>();
        // The adapter wraps villes itself, so changes to that list show in the spinner after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, villes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner = (Spinner) v.findViewById(R.id.spinner);
        spinner.setAdapter(adapter);

        // Only the first view creation copies the stored address; later rebuilds find adresseBean
        // set and skip both the copy and the city reload.
        if(adresseBean == null)
            setAdresse();

        final BaseSante baseSante = BaseSante.getInstance();

        // A search needs a postal code and a selected city; otherwise checkInputs marks the field
        // and nothing is sent.
        v.findViewById(R.id.bt_search).setOnClickListener(view -> {
                if(checkInputs()) {
                    loadPros();
                    Utils.dismissKeyBoard(activity);
                }
        });

        v.findViewById(R.id.bt_search_gps).setOnClickListener(view ->{

            // A null address, a null postal code or an empty postal code all count as unknown and
            // trigger a location lookup first.
            if(baseSante.getAdresse() == null || baseSante.getAdresse().getCodePostal() == null || baseSante.getAdresse().getCodePostal().isEmpty()) {
                final ProgressDialog dialog = Utils.showWaiting(activity);

                // A false return is handled at once: the dialog is hidden and the no_gps error is
                // shown.
                if (!baseSante.searchUserAddress(new HttpCallback<AdresseBean>() {
                    @Override
                    public void onSuccess(AdresseBean adresseBean) {
                        // The callbacks touch views and dialogs, so their work is posted to the UI
                        // thread.
                        activity.runOnUiThread(() -> {
                            dialog.dismiss();
                                // setAdresse starts an asynchronous city lookup, so checkInputs
                                // here sees whatever the spinner held before; with an empty city
                                // list it returns false and no search starts.
                                setAdresse();
                                if (checkInputs())
                                    loadPros();
                        });
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        activity.runOnUiThread(() -> {
                                dialog.dismiss();
                                // setAdresse still runs on failure, filling the field with any
                                // address BaseSante already holds.
                                setAdresse();
                                Utils.showError(activity, 0, R.string.no_gps);
                        });
                    }
                })) {
                    dialog.hide();
                    setAdresse();
                    Utils.showError(activity, 0, R.string.no_gps);
                }
            }
            else {
                // The stored address already has a postal code, so it is copied into the field and
                // the search runs without a location lookup.
                setAdresse();
                if(checkInputs())
                    loadPros();
            }

        });
        return v;
    }

    /**
     * Only exactly five digits pass: "75001" sends a request, while "7500" or "750012" do nothing,
     * so partial typing sends no requests.
     */
    protected void loadVillesFromCP(String cp) {
        if(cp != null && cp.matches("\\d{5}")) {
            final ProgressDialog dialog = Utils.showWaiting(activity);
            PsParams params = new PsParams();
            // The request takes the field's text rather than cp; both callers call this when cp
            // equals the field's current text.
            params.setCodePostal(input.getText().toString());
            params.setTypePs(typePs);
            seveaneServices.rechercherSeveaneCPVille(params, BaseApp.getInstance().getAssertion(activity), new HttpCallback<SeveaneListeCPVilleReponse>() {
                @Override
                public void onSuccess(SeveaneListeCPVilleReponse reponses) {
                    if (reponses != null) {
                        // A null response leaves the previous cities in place; a non-null one
                        // replaces them all, so an empty one clears the spinner.
                        villes.clear();
                        for (com.pelrofen.common.services.models.abonnes.seveane.AdresseBean bean : reponses) {
                            villes.add(bean.getVille());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // The dialog is dismissed on every outcome, including a null response.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(String code, String message) {
                    dialog.dismiss();
                    Utils.showError(activity, code, message);
                }
            });
        }
    }

    protected void loadPros() {
        // PsParams gets the type, an empty string, the selected city and the postal code, in that
        // order; the cast works because the adapter holds city name strings.
        final PsParams params = new PsParams(typePs, "", (String) spinner.getSelectedItem(), input.getText().toString());

        final ProgressDialog dialog = Utils.showWaiting(activity);
        seveaneServices.rechercherSeveanePS(params, BaseApp.getInstance().getAssertion(activity), new HttpCallback<SeveaneListePsReponse>() {
            @Override
            public void onSuccess(final SeveaneListePsReponse responses) {
                // Geocoding runs in doInBackground, off the UI thread, and the waiting dialog
                // stays up until onPostExecute.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        final LocationServices locationServices = new LocationServices(activity);

                        String adresse;

                        // Geocode addresses without coordinates and send the result back to the server
                        for (PsBean bean : responses) {
                            // A coordinate counts as missing when it is null or the string "NaN";
                            // beans that already have both coordinates are skipped.
                            if (bean.getAdresse().getLatitude() == null || bean.getAdresse().getLongitude() == null || bean.getAdresse().getLatitude().equals("NaN") || bean.getAdresse().getLongitude().equals("NaN")) {
                                // The query is street, postal code and city; for example "1 rue
                                // Haute", 75001 and "Paris" give "1 rue Haute, 75001 Paris".
                                adresse = bean.getAdresse().getRue() + ", " + bean.getAdresse().getCodePostal() + " " + bean.getAdresse().getVille();
                                final double[] GPSInfo = locationServices.getSyncInfosFromAddress(activity, adresse);
                                // When geocoding finds nothing, the bean keeps its missing
                                // coordinates and no update is sent.
                                if (GPSInfo != null) {
                                    // Index 0 is stored as latitude and index 1 as longitude, both
                                    // turned into strings by concatenation.
                                    bean.getAdresse().setLatitude("" + GPSInfo[0]);
                                    bean.getAdresse().setLongitude("" + GPSInfo[1]);
                                    bean.setTypeAdresse("AUD");
                                    PublicsServices publicsServices = new PublicsServices(getActivity());
                                    MajGPSBean param = new MajGPSBean();
                                    param.setAdresse(bean.getAdresse());
                                    param.setAutMaj(Utils.APPLICATION);
                                    param.setIdentifiant(bean.getIdentifiant());
                                    param.setNom(bean.getNom());
                                    param.setPartenaire(bean.getPartenaire());
                                    param.setTypeAdresse(bean.getTypeAdresse());
                                    param.setTypeIdentifiant(bean.getTypeIdentifiant());
                                    param.setPartenaire(Utils.ORGANISATION);

                                    // Each located address goes back to the server in its own
                                    // request; the outcome is only printed, so a failed update
                                    // does not change the list shown.
                                    publicsServices.majGps(param, Utils.getAssertion(getActivity()), new HttpCallback<ResponseBean>() {
                                        @Override
                                        public void onSuccess(ResponseBean responseBean) {
                                            System.out.println("MAJ GPS Réussie");
                                        }

                                        @Override
                                        public void onFailure(String code, String message) {
                                            System.out.println("MAJ GPS KO: " + message);
                                        }
                                    });

                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        dialog.dismiss();
                        Bundle args = new Bundle();
                        // The beans passed on carry the coordinates filled above, because
                        // geocoding edits them in place before this runs.
                        args.putSerializable("infos", responses);
                        // The title received from the caller is forwarded unchanged to the list
                        // screen.
                        args.putString("title", getArguments().getString("title"));
                        BaseFragment fragment = new ProfessionnelsListFragment();
                        fragment.setArguments(args);
                        ((AccueilActivity) activity).replaceFragment(fragment);
                    }
                }.execute();
            }

            @Override
            public void onFailure(String code, String message) {
                // On a search failure the dialog closes and the error is shown, and the form stays
                // open for another try.
                dialog.dismiss();
                Utils.showError(activity, code, message);
            }
        });
    }

    /**
     * Copies the address held by BaseSante into adresseBean and the postal code field, then loads
     * its cities; if no address is held, nothing changes.
     */
    protected void setAdresse() {
        final BaseSante baseSante = BaseSante.getInstance();

        if(baseSante.getAdresse() != null) {
            adresseBean = baseSante.getAdresse();
            // A postal code that is not five digits still fills the field, but loadVillesFromCP
            // ignores it.
            final String cp = adresseBean.getCodePostal();
            input.setText(cp);
            loadVillesFromCP(cp);
        }
    }

    /**
     * Both checks always run, so the field error appears even when the city check also fails; an
     * empty city list gives a null selection, which fails without any message.
     */
    protected boolean checkInputs() {
        boolean result = true;

        if(input.getText().toString().isEmpty()) {
            result = false;
            input.setError(getString(R.string.error_needed));
        }
        if(spinner.getSelectedItem() == null)
            result = false;

        return result;
    }

}
