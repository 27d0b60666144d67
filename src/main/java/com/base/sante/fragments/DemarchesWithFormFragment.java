/*
 * Shows the HTML description of a procedure, then fetches its JSON form definition with Retrofit
 * and builds the fields through FormFactory. The fragment listens to FormFactory conditions, and
 * the needpj condition decides what the validate button does. When it is met, the button validates
 * and opens DemarchesPjFragment with the form output; when it is not, it sends a message directly
 * and pops the back stack. The root view and bean are kept on the instance, so the form is fetched
 * only the first time the view is created.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrofen.common.data.remote.DemarchesAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.helpers.MessagerieUtils;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.drupal.DemarcheBean;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;
import com.pelrofen.common.uihelpers.FormFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DemarchesWithFormFragment extends BaseFragment implements FormFactory.OnConditionReachedListener {
    WebView webview;

    ViewGroup rootView;
    private LinearLayout llForms;
    private Button validateBtn;
    private FormFactory formFactory;

    DemarcheBean demarcheBean = null;
    SujetObjetBean sujetObjetBean = null;

    /**
     * Used only by the direct-send path; the request in onCreateView uses its own local dialog.
     */
    ProgressDialog dialog;

    private FragmentComponent mFragmentComponent;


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
        mFragmentComponent = null;
    }

    @Inject @ActivityFragmentManager
    FragmentManager defaultFragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        type = R.id.MENU_DEMARCHES;
        super.onCreateView(inflater, container, savedInstanceState);
        // The first call parses the bean, builds the view and fetches the form; later calls reuse
        // the kept rootView and only restore the activity title.
        if (rootView == null && demarcheBean == null) {
            // Package names containing audiens read a DemarcheBean, all others a SujetObjetBean;
            // key_justifificatif must hold matching JSON because the parsed bean is dereferenced
            // at once.
            if(getActivity().getApplicationContext().getPackageName().contains("audiens")) {
                demarcheBean = new Gson().fromJson(getArguments() != null ? getArguments().getString("key_justifificatif") : null, DemarcheBean.class);
                activity.setTitle(demarcheBean.getTitle());
            } else {
                sujetObjetBean = new Gson().fromJson(getArguments() != null ? getArguments().getString("key_justifificatif") : null, SujetObjetBean.class);
                activity.setTitle(sujetObjetBean.getNom());
            }


            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_demarche_form, container, false);


            webview = rootView.findViewById(R.id.collecte_justif_resume_webview);
            // Colour 0 makes the WebView background fully transparent.
            webview.setBackgroundColor(0);
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setLoadsImagesAutomatically(true);
            // The HTML comes from whichever bean was parsed, DemarcheBean first.
            webview.loadData(demarcheBean!=null?demarcheBean.getDescription():sujetObjetBean.getDescription(), "text/html; charset=utf-8", "UTF-8");
            webview.setOnLongClickListener(v -> true);
            webview.setLongClickable(false);
            webview.setHapticFeedbackEnabled(false);

            llForms = rootView.findViewById(R.id.ll_forms);
            validateBtn = rootView.findViewById(R.id.bt_next);

            DemarchesAPI demarchesAPI = RestController.getRetrofit(activity, 10800).create(DemarchesAPI.class);

            ProgressDialog dialog = Utils.showWaiting(activity);

            // The form is requested with the stored username and the form reference: refdocform
            // for DemarcheBean, refdoc for SujetObjetBean.
            demarchesAPI.getJsonForm(Utils.getPreferenceString(activity, "username", null), demarcheBean!=null?demarcheBean.getRefdocform():sujetObjetBean.getRefdoc())
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            dialog.dismiss();
                            // Fields are built only for a successful response with a body; any
                            // other response shows an error whose button performs a back press.
                            if (response.isSuccessful() && response.body() != null) {
                                formFactory = new FormFactory(activity,llForms, response.body(),DemarchesWithFormFragment.this);
                                formFactory.generateFormViews();
                            } else {
                                Utils.manageError(activity, response, (dialogInterface, i) -> activity.onBackPressed());
                            }

                            // Par défaut, ça ramène au fragement DemarchePJ
                            validateBtn.setOnClickListener(view -> showDemarchePjFragment());
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            // Network failures also dismiss the wait dialog and show an error that
                            // backs out of this screen.
                            dialog.dismiss();
                            Utils.manageError(activity, t, (dialogInterface, i) -> activity.onBackPressed(), false);
                        }
                    });

        } else {
            activity.setTitle(demarcheBean!=null?demarcheBean.getTitle():sujetObjetBean.getNom());
        }


        return rootView;

    }

    /**
     * Nothing happens unless every field passes validation, so invalid input keeps the user on the
     * form.
     */
    private void showDemarchePjFragment(){
        if(formFactory.validateForm()){
            DemarchesPjFragment demarchesFragmentForm = new DemarchesPjFragment();
            Bundle bundleForm = new Bundle();
            bundleForm.putString("title",getString(R.string.titre_collecte_justificatifs));
            bundleForm.putString("key_justifificatif", new Gson().toJson(demarcheBean!=null?demarcheBean:sujetObjetBean));
            // The form output becomes the comment that DemarchesPjFragment reads back as
            // formCommentaire.
            bundleForm.putString("key_commentaire", formFactory.getFormOutput());
            // The REFDOC extra must be a String or absent; any other type makes this cast throw.
            bundleForm.putString("key_refdoc", (String) formFactory.getFormExtras().get("REFDOC"));
            demarchesFragmentForm.setArguments(bundleForm);
            ((AccueilActivity)activity).replaceFragment(demarchesFragmentForm);
        }
    }

    @Override
    public void onConditionReached(String condition, boolean isConditionReached) {
        // Each condition is logged before handling, including ones this fragment ignores.
        Timber.d("onConditionReached: " + condition + " ? " + isConditionReached);

        // Only needpj changes the button; other condition names are only logged.
        if ("needpj".equals(condition)) {
            if (isConditionReached) {
                // When attachments are needed, the button reads next and leads to the attachment
                // screen as by default.
                validateBtn.setText(R.string.bt_suivant);
                validateBtn.setOnClickListener(view -> showDemarchePjFragment());
            } else {
                // Without attachments, the button validates and sends the message from here,
                // skipping the attachment screen.
                validateBtn.setText(R.string.bt_valider);
                validateBtn.setOnClickListener(view->{
                    if(formFactory.validateForm()) {
                        // The body is the formatted intro with the procedure name, a blank line,
                        // then the form output followed by a newline if it is not empty.
                        String msg = getString(R.string.collecte_justificatifs_corps_message, demarcheBean!=null?demarcheBean.getTitle():sujetObjetBean.getNom()) + "\n\n";
                        if(!TextUtils.isEmpty(formFactory.getFormOutput())){
                            msg += formFactory.getFormOutput() + "\n";
                        }
                        dialog = Utils.showWaiting(activity);
                        // For SujetObjetBean the subject and object are cut from refdoc: for
                        // "ABCDEFGH" the subject is "DE" (indices 3 and 4) and the object "FGH";
                        // refdoc needs at least five characters.
                        MessagerieUtils.sendMessage(activity,
                                demarcheBean!=null?demarcheBean.getSujet():sujetObjetBean.getRefdoc().substring(3,5),
                                demarcheBean!=null?demarcheBean.getObjet():sujetObjetBean.getRefdoc().substring(5),
                                msg,
                                null,
                                new HttpCallback<Object>() {

                                    @Override
                                    public void onSuccess(Object data) {
                                        // The pop below needs at least one back-stack entry, since
                                        // it looks up entry 0 by id and removes it and everything
                                        // above.
                                        Timber.d("message envoyé");
                                        // On ferme le fragment de la messagerie pour revenir au fragment d'origine
                                        // = la rubrique
                                        defaultFragmentManager.popBackStack(defaultFragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        dialog.dismiss();
                                        Utils.showInfos(activity, R.string.demarche_sent);
                                    }

                                    @Override
                                    public void onFailure(String errorCode, String errorText) {
                                        dialog.dismiss();
                                        // On failure the wait dialog is closed and the error is
                                        // shown, leaving the form in place so it can be sent
                                        // again.
                                        Utils.showError(activity, errorCode, errorText);
                                    }
                                });
                    }
                });
            }
        }
    }
}
