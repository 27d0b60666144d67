/*
 * Base login screen that concrete subclasses specialize by supplying their layout and view ids
 * through the abstract getters. onCreate builds the screen: consent and location prompts, the
 * login mask and remembered values, intro and banner visibility, the optional RGPD footer download
 * and the store-rating prompt. The layout's buttons call the public handlers. connexion validates
 * the fields, calls the authentication API through Retrofit and, on success, stores the user in
 * preferences and BaseApp, then routes by subscription state. In the '.intra' package variant it
 * hands off to connexionIntra, which signs in an agent, and the injected navigator starts the
 * post-login screens.
 */
package com.pelrofen.common.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.ConsentActivity;
import com.pelrofen.common.R;
import com.pelrofen.common.data.model.ApiResponse;
import com.pelrofen.common.data.model.security.jwt.Credentials;
import com.pelrofen.common.data.model.user.Agent;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.remote.RGPDBandeauAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.helpers.NotificationUtils;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.pelrofen.common.util.ZentaTixImplementation;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.zentatix.lib.privacy.TCPrivacyAPI;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Permet de se connecter à l'application.
 * Activité de base.
 */
public abstract class LoginActivity extends AppCompatActivity {
    /**
     * Request code passed with the location permission request in onCreate and checked again in
     * onRequestPermissionsResult.
     */
    protected final int LOCATION_PERMISSION_REQUEST = 1;
    @Inject protected Navigator navigator;
    /**
     * Injected, but connexion and connexionIntra replace it with an instance built from
     * RestController's Retrofit before each call.
     */
    @Inject UserAuthenticationAPI userAuthenticationAPI;
    /**
     * Set by connexion: it starts true and any failing check sets it to false.
     */
    private boolean validationOK;
    /** Chaîne servant à détecter le code agent */
    public static final String AGENT_REGEX = "[a-zA-Z]{2}\\d{5}";
    /**
     * @return l'id de la vue pour le champ login
     */
    public abstract int getLoginViewId();
    /**
     * @return l'id de la vue pour le champ mot de passe
     */
    public abstract int getPassViewId();
    /**
     * @return l'id de la vue pour l'icone d'aide concernant le champ login
     */
    public abstract int getLoginInfoViewId();
    /**
     * @return l'id de la vue pour l'icone d'aide concernant le champ mot de passe
     */
    public abstract int getPassInfoViewId();
    /**
     * @return l'id de la vue pour la case "Se souvenir de moi"
     */
    public abstract int getRememberMeViewId();
    /**
     * @return l'id de la vue pour le bandeau d'information sur l'utilisation des cookies
     */
    public abstract int getBanViewId();
    /**
     * @return l'id de la vue pour le bouton de fermeture du bandeau d'information sur l'utilisation des cookies
     */
    public abstract int getCloseBanViewId();
    public abstract int getBanContentViewId();
    /**
     * @return l'id de la vue pour le contenu de la page de login
     */
    public abstract int getContentViewId();
    /**
     * @return l'id de la vue pour les infos que l'on vient de présenter
     */
    public abstract int getIntroViewId();
    /**
     * @return l'id de la vue (layout) de l'activité
     */
    public abstract int getActivityLayoutId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before any view setup. When the privacy center is due and the tag manager is
        // ready, the consent screen is started on top of this one while the rest of onCreate still
        // runs.
        boolean showCenter = TCPrivacyAPI.shouldDisplayPrivacyCenter(this);

        if (ZentaTixImplementation.sharedTagManager().isInitialized() && showCenter) {
            Intent intent = new Intent(this, ConsentActivity.class);
            startActivity(intent);
        }

        // Récupération de l'adresse de l'utilisateur
        BaseApp baseApp = BaseApp.getInstance();
        // Without location access, the permission is requested and the address search waits for
        // onRequestPermissionsResult; with access, the search starts at once.
        if (!baseApp.canAccessLocation()){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST);
        } else {
            baseApp.searchUserAddress(null);
        }
        // Runs with the launch intent; onNewIntent repeats it for intents delivered later.
        NotificationUtils.notifActionRedirect(this);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        setContentView(getActivityLayoutId());
        // Masque le clavier à l'ouverture
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Pour la Zenbar (Toolbar)
        ActionBar actionBar = getSupportActionBar();
        // Hides the up arrow and home icon and shows the custom login bar layout in their place.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayOptions(0,ActionBar.DISPLAY_SHOW_HOME);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.login_action_bar);

        // on applique un masque de saisie sur le login
        // nombre de chiffres max avant le point sera définit à 8
        EditText loginInput = findViewById(getLoginViewId());
        // Mask of eight mandatory digits, a dot and two mandatory digits, so a complete entry such
        // as 12345678.90 has 11 characters, the length connexion treats as the MUN format.
        MaskedTextChangedListener listener = new MaskedTextChangedListener("[00000000].[00]", true, loginInput, null, null);
        loginInput.addTextChangedListener(listener);

        // Pré-remplissage des champs ID et MDP
        SharedPreferences preferences = Utils.getPreferences(getApplicationContext());

        // 'remember' is written only after a successful 11-character login, from the checkbox
        // state; 'User' holds the last identifier that logged in successfully.
        final boolean remember = preferences.getBoolean("remember", false);
        if (remember) {
            ((AppCompatCheckBox) findViewById(getRememberMeViewId())).setChecked(true);
            String user = Utils.getPreferenceString(this, "User", "");
            loginInput.setText(user);
        }
        // Package names ending in '.intra' are the intranet variant; its agent field is prefilled
        // with the code that connexionIntra saves under 'intra'.
        if (getApplicationContext().getPackageName().endsWith(".intra")) {
            ((EditText)findViewById(R.id.intranet_identifiant)).setText(Utils.getPreferenceString(this, "intra", ""));
        }

        // on configure les textes des infos-bulles pour l'identifiant
        View loginHelp = findViewById(getLoginInfoViewId());
        loginHelp.setOnClickListener( v -> Utils.showInfos(this, R.string.aide_identifiant));

        // et le mot de passe
        View mdpInfo = findViewById(getPassInfoViewId());
        mdpInfo.setOnClickListener((v) -> Utils.showInfos(LoginActivity.this, R.string.aide_mdp));
        try {
            final String AppversionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            final int AppversionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            // A long press on the password help shows the version name and code; returning false
            // leaves the long click unconsumed.
            mdpInfo.setOnLongClickListener(v -> {
                Toast.makeText(getApplicationContext(), AppversionName+" ("+AppversionCode+")", Toast.LENGTH_SHORT).show();
                return false;
            });
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info can't be read, the error is only logged and the long-press toast
            // is never set up.
            Timber.e(e);
        }

        // on regarde si on s'est déjà connecté ici
        final boolean introShown = preferences.getBoolean("intro", false);

        // Fermeture du bandeau
        findViewById(getCloseBanViewId()).setOnClickListener( v -> {
            View bandeauCookie = findViewById(getBanViewId());
            Utils.closeBannerAnimation(bandeauCookie);

        });

        // The intro view shows on the first launch only, over the content. The flag is written on
        // the first launch, so every later launch shows the content directly.
        findViewById(getIntroViewId()).setVisibility(View.GONE);

        if (introShown) {
            findViewById(getContentViewId()).setVisibility(View.VISIBLE);

        } else {
            findViewById(getIntroViewId()).setVisibility(View.VISIBLE);
            findViewById(getContentViewId()).setVisibility(View.GONE);
            // Written as soon as the intro is shown, not when it is dismissed, so leaving the app
            // while the intro is displayed still skips it next time.
            Utils.putPreference(this, "intro", true);
        }
        getSupportActionBar().show();

		/* on appelle la vue pour qu'elle disparaisse en cliquant sur un bouton ou le layout */
        findViewById(getIntroViewId()).setOnClickListener(v -> {
            // Tapping anywhere on the intro swaps it for the login content and shows the action
            // bar again.
            findViewById(getIntroViewId()).setVisibility(View.GONE);
            findViewById(getContentViewId()).setVisibility(View.VISIBLE);
            getSupportActionBar().show();
        });

        // The footer is switched on by a boolean resource; when on, its HTML is downloaded each
        // time this screen is created.
        if (getResources().getBoolean(R.bool.bandeau_footer_rgpd)) {
            TextView htmlTv = findViewById(R.id.footer_rgpd_tv);
            findViewById(R.id.footer_rgpd_close).setOnClickListener((v) -> {
                Utils.closeBannerAnimation(findViewById(R.id.footer_rgpd));
            });

            // Interface retrofit
            RGPDBandeauAPI apiService = RestController.getRetrofit(this).create(RGPDBandeauAPI.class);
            // The waiting dialog is dismissed first in both callbacks, so every outcome closes it.
            final ProgressDialog d = Utils.showWaiting(this);
            Call<ResponseBody> call = apiService.downloadFile();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    d.dismiss();

                    // Retrofit gives a null body for non-2xx replies; the footer is then hidden
                    // instead of shown empty. After reading, the body stream is closed.
                    if (response.body() != null) {
                        String html = Utils.readTextFile(response.body().byteStream());
                        htmlTv.setText(Html.fromHtml(html));
                        htmlTv.setMovementMethod(LinkMovementMethod.getInstance());
                        response.body().close();
                    } else {
                        findViewById(R.id.footer_rgpd).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure hides the footer and reports the message through
                        // Utils.showError with HTTP 400 as the code.
                        d.dismiss();
                    findViewById(R.id.footer_rgpd).setVisibility(View.GONE);
                    Utils.showError(LoginActivity.this, HttpURLConnection.HTTP_BAD_REQUEST, t.getMessage());
                }
            });

        }

        // On demande un avis toutes les 10 connexions
        int nbConnexions = preferences.getInt("nbConnexions",0);

        // The counter is read before it is incremented below, so with NB_OUVERTURE_NOTATION = N
        // the prompt comes on the creations that read N, 2N and so on; the very first creation
        // reads 0 and is skipped by the non-zero test. It counts screen creations, not successful
        // logins.
        if (nbConnexions!=0 && nbConnexions%Utils.NB_OUVERTURE_NOTATION == 0){
            // On récupère le choix précèdent
            int avisChoix = preferences.getInt("avisChoix",Utils.AVIS_LATER);

            if(avisChoix == Utils.AVIS_LATER){
                AlertDialog alertDialogBuilder = new AlertDialog.Builder(this)
                    .setTitle(R.string.titre_vavis)
                    .setMessage(R.string.msg_avis)
                    .setPositiveButton("Oui", (dialog, which) -> {
                        Utils.putPreference(this, "avisChoix",Utils.AVIS_OUI);
                        String appPackageName = getApplicationContext().getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    })
                    .setNeutralButton("Plus tard", (dialog, which) -> {
                        Utils.putPreference(this, "avisChoix",Utils.AVIS_LATER);
                    })
                    .setNegativeButton("Non", (dialog, which) -> {
                        Utils.putPreference(this, "avisChoix",Utils.AVIS_NON);
                    })
                    .show();
            }
        }
        nbConnexions++;
        Utils.putPreference(this, "nbConnexions",nbConnexions);

        // The separator next to the news button is hidden with it.
        if (!getResources().getBoolean(R.bool.display_actus)) {
            findViewById(R.id.actus_btn).setVisibility(View.GONE);
            findViewById(R.id.login_btn_separator).setVisibility(View.GONE);
        }
        // Exactly one of the two forms is visible: the agent form in the '.intra' variant, the
        // standard form otherwise.
        if (getApplicationContext().getPackageName().endsWith(".intra")) {
            findViewById(R.id.intranet_content).setVisibility(View.VISIBLE);
            findViewById(R.id.content).setVisibility(View.GONE);
        } else {
            findViewById(R.id.intranet_content).setVisibility(View.GONE);
            findViewById(R.id.content).setVisibility(View.VISIBLE);
        }
    }

    private void showAgentHelp(View agentInfo) {
        TextView textView = (TextView) Utils.showInfos(LoginActivity.this, getResources().getIdentifier("aide_agent", "string", getPackageName()))
                .findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent: %s", intent.toString());
        // setIntent makes later getIntent calls see this intent rather than the launch one. This
        // covers the redirect below and the extras copied to the home screen after login.
        setIntent(intent);
        NotificationUtils.notifActionRedirect(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, since one permission is requested. A denial, or an
        // empty result from a cancelled request, leaves the address search unstarted.
        if (requestCode == LOCATION_PERMISSION_REQUEST
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            BaseApp baseApp = BaseApp.getInstance();
            baseApp.searchUserAddress(null);
        }
    }

    /**
     * Permet de se renseigner sur notre politique RGPD ou Mentions légales
     *
     * @param view
     */
    public void showRGPD(View view) {
        // The class started is whatever BaseApp.getLegalActivity returns. LegalActivity compares
        // the 'title' extra with the RGPD title to pick the RGPD page over the legal notice.
        Intent intent = new Intent(LoginActivity.this,
            BaseApp.getInstance().getLegalActivity());
        intent.putExtra("title", getString(R.string.title_activity_rgpd));
        startActivity(intent);
    }

    /**
     * Permet de tenter la connection au site
     *
     * @param view
     */
    public void connexion(final View view) {
        // In the intranet variant the standard form is hidden, so the agent flow takes over
        // entirely.
        if (getApplicationContext().getPackageName().endsWith(".intra")) {
            connexionIntra(this);
            return;
        }

        // on récupère les éléments écran
        EditText loginEditText = findViewById(getLoginViewId());
        EditText passEditText = findViewById(getPassViewId());
        EditText agentEditText = findViewById(R.id.agent);

        // on récupère le login, mdp et code agent
        final String ident = loginEditText.getText().toString();
        String mdp = passEditText.getText().toString();
        // The agent field may be absent from a subclass layout, in which case findViewById returns
        // null.
        String agent = (agentEditText == null) ? null : agentEditText.getText().toString();

        // on valide le tout, par défaut
        validationOK = true;
        // ET ensuite on affiche les éventuelles erreurs
        if (ident.isEmpty()){
            // Every check runs before the early return, so all invalid fields show their error
            // together; for example, an empty identifier and an empty password both get the
            // 'needed' error.
            loginEditText.setError(getString(getResources().getIdentifier("error_needed", "string", getPackageName())));
            validationOK = false;
        } else {
            // on test si l'identifiant correspond au format d'un mun
            Pattern patternIdent = Pattern.compile("([0-9]{8}.[0-9]{2})");
            Matcher matcherIdent = patternIdent.matcher(ident);
            if(!matcherIdent.matches()){
                loginEditText.setError(getString(getResources().getIdentifier("error_id", "string", getPackageName())));
                validationOK = false;
            }
        }

        if (mdp.isEmpty()){
            passEditText.setError(getString(getResources().getIdentifier("error_needed", "string", getPackageName())));
            validationOK = false;
        }

        if(!validationOK){
            //Invalide
            return;
        }

        // A '00000000' prefix turns on mock mode and a '99999999' prefix switches the base URL to
        // the base_url_mock_local string. Both run before the Retrofit client is obtained below.
        if (ident.startsWith("00000000")) {
            Utils.setIsMockMode(true);
        }
        else if (ident.startsWith("99999999")) {
            Utils.setBaseUrl(getString(R.string.base_url_mock_local));
        }

        userAuthenticationAPI = RestController.getRetrofit(this).create(UserAuthenticationAPI.class);

        Credentials c = new Credentials();
        c.setUsername(ident);
        c.setPassword(mdp);

        // The dialog is dismissed first in each callback.
        final ProgressDialog d = Utils.showWaiting(this);
        Call<User> call = userAuthenticationAPI.authenticate(c);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                d.dismiss();

                if (response.isSuccessful()) {
                    User user = response.body();
                    // A successful reply without a body shows a generic error and stores nothing.
                    if (user == null) {
                        Utils.showError(LoginActivity.this);
                        return;
                    }
                    // Saved before the format branches, so the prefill in onCreate gets the last
                    // identifier even where 'remember' is not updated.
                    Utils.putPreference(LoginActivity.this, "User", ident);
                    Utils.putPreference(LoginActivity.this, "username", user.getUsername());
                    if (user.getIdAbonnement() != null) {
                        Utils.putPreference(LoginActivity.this, "idAbo", user.getIdAbonnement());
                    }
                    BaseApp.getInstance().saveUser(user);
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "classic");
                    FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("login", bundle);

                    BaseApp baseApp = BaseApp.getInstance();
                    baseApp.setCodePostalUser(user.getUserData().getCodePostal());
                    baseApp.setVilleUser(user.getUserData().getVille());
                    baseApp.setIdabo(user.getIdAbonnement());
                    // Si l'adresse était encore vide à la connexion, on unifie avec l'adresse
                    // de l'utilisateur.
                    if (baseApp.getAdresse() == null) {
                        AdresseBean adresse = new AdresseBean();
                        adresse.setCodePostal(baseApp.getCodePostalUser());
                        adresse.setVille(baseApp.getVilleUser());
                        baseApp.setAdresse(adresse);
                    }

                    // Identifiant au format MUN
                    if (ident.length() == 11) {
                        // Eleven characters is the masked MUN length. Here the checkbox is saved
                        // as 'remember', together with the identifier, JWT and user id.
                        Utils.putPreference(LoginActivity.this, "remember",
                            ((AppCompatCheckBox) findViewById(getRememberMeViewId())).isChecked());
                        Utils.putPreference(LoginActivity.this, "muna", ident);
                        Utils.putPreference(LoginActivity.this, "jwt", user.getJwt());
                        Utils.putPreference(LoginActivity.this, "Token", user.getUserid());

                        // Routing by subscription state: 'N' goes to ConnexionInfosActivity, 'P'
                        // to MdpActivity, and any other value, null included, to the home
                        // activity. Calling equals on the literal keeps a null state from
                        // throwing.
                        if ("N".equals(user.getEtatAbonnement())) {
                            //il n'a ps d'abonnement on le redirige sur l'abonnement
                            Intent intent = new Intent(LoginActivity.this, ConnexionInfosActivity.class);
                            navigator.startActivity(intent);
                        }
                        else if ("P".equals(user.getEtatAbonnement())) {
                            Intent intent = new Intent(LoginActivity.this, MdpActivity.class);
                            navigator.startActivity(intent);
                        }
                        else {
                            BaseApp baseMenu = BaseApp.getInstance();
                            Class accueilClass = baseMenu.getAccueilActivity();
                            Intent intentMenu = new Intent(LoginActivity.this, accueilClass);
                            intentMenu.putExtra("caller", LoginActivity.class.getName());
                            // NEW_TASK with CLEAR_TASK empties the task, so Back from home does
                            // not return to login. putExtras passes the current intent's extras,
                            // such as a notification action parameter, on to the home screen.
                            intentMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intentMenu.putExtras(getIntent());
                            navigator.startActivity(intentMenu);
                        }

                    //login = code agent
                    } else if (ident.matches(AGENT_REGEX)) {
                        Utils.putPreference(LoginActivity.this, "remember",
                            ((AppCompatCheckBox) findViewById(getRememberMeViewId())).isChecked());
                        Utils.putPreference(LoginActivity.this, "User", ident);
                        Utils.putPreference(LoginActivity.this, "muna", ident);
                        Utils.putPreference(LoginActivity.this, "jwt", user.getJwt());
                        Utils.putPreference(LoginActivity.this, "Token", user.getUserid());

                        BaseApp baseMenu = BaseApp.getInstance();
                        Class accueilClass = baseMenu.getAccueilActivity();
                        Intent intentMenu = new Intent(LoginActivity.this, accueilClass);
                        intentMenu.putExtra("caller", LoginActivity.class.getName());
                        intentMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentMenu.putExtras(getIntent());
                        navigator.startActivity(intentMenu);

                    } else {
                        loginEditText.setText(user.getUserData().getMuna());
                    }
                } else {
                    // Non-2xx replies go to Utils.manageError with the response; transport
                    // failures below go with the throwable.
                    Utils.manageError(LoginActivity.this, response);
                }

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                d.dismiss();
                Utils.manageError(LoginActivity.this, t);
            }
        });


    }

    /**
     * Signs in an agent from the intranet form and, on success, opens the user selection screen.
     * The login is upper-cased before validation and sending, so 'ab12345' goes out as 'AB12345'.
     */
    protected void connexionIntra(final Context context) {
        // on récupère les éléments écran
        EditText loginEditText = findViewById(R.id.intranet_identifiant);
        EditText mdpEditText = findViewById(R.id.intranet_motDePasse);

        // on récupère le login, et mdp
        String login = loginEditText.getText().toString().toUpperCase();
        String mdp = mdpEditText.getText().toString();

        // on valide le tout, par défaut
        boolean validationOK = true;

        // Le code agent ne doit pas être vide
        if (login.isEmpty()){
            loginEditText.setError(getString(getResources().getIdentifier("error_needed", "string", getPackageName())));
            validationOK = false;
        }
        // Le mot de passe ne doit pas être vide
        if (mdp.isEmpty()){
            mdpEditText.setError(getString(getResources().getIdentifier("error_needed", "string", getPackageName())));
            validationOK = false;
        }

        // Runs even after the empty test, so each failing rule sets its error. The agent code must
        // be two letters followed by five digits, for example AB12345.
        if (!login.matches(AGENT_REGEX)){
            loginEditText.setError(getString(getResources().getIdentifier("error_agent", "string", getPackageName())));
            validationOK = false;
        }

        // Protection si les deux champs ne sont pas correctement remplis.
        if (!validationOK) {
            return;
        }

        // Le mdp en clair est envoyé à l'api
        userAuthenticationAPI = RestController.getRetrofit(this).create(UserAuthenticationAPI.class);

        final Credentials credentials = new Credentials();
        credentials.setUsername(login);
        credentials.setPassword(mdp);

        final ProgressDialog d = Utils.showWaiting(this);
        // The username is passed on its own as well as inside the credentials body.
        Call<ApiResponse<Agent>> call = userAuthenticationAPI.authenticateAgent(credentials.getUsername(), credentials);
        call.enqueue(new Callback<ApiResponse<Agent>>() {
            @Override
            public void onResponse(Call<ApiResponse<Agent>> call, Response<ApiResponse<Agent>> response) {
                d.dismiss();

                // Requires both a 2xx status and a body; a body whose data is null shows a generic
                // error instead.
                if (response.isSuccessful() && response.body() != null) {
                    Agent agent = response.body().getData();
                    if (agent == null) {
                        Utils.showError(context);
                        return;
                    }

                    Utils.putPreference(context, "jwt", agent.getJwt());
                    Utils.putPreference(context, "Token", agent.getUserid());
                    // 'intra' keeps the agent code for the prefill in onCreate; this flow does not
                    // read the 'remember' checkbox.
                    Utils.putPreference(context, "intra", credentials.getUsername());

                    Intent intent = new Intent(context, UserSelectActivity.class);
                    // The task is cleared, so Back from user selection does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    navigator.startActivity(intent);

                } else {
                    Utils.manageError(LoginActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Agent>> call, Throwable t) {
                d.dismiss();
                Utils.manageError(context, t);
            }
        });
    }

    public void goToIdentifiantOublie(View v) {
        startActivity(new Intent(LoginActivity.this, DemandeIdentifiantActivity.class));
    }

    public void goToAbonnement(View v) {
        startActivity(new Intent(LoginActivity.this, AbonnementActivity.class));
    }

    public void goToMdp(View v) {
        startActivity(new Intent(LoginActivity.this, DemandeMdpActivity.class));
    }

    public void goToWebView(View v) {
        // Opens the web view; a KEY_NOTIF_ACTION_PARAM extra on the current intent becomes its
        // 'url'.
        Intent intentActu = new Intent(LoginActivity.this, WebViewActivity.class);

        if(getIntent().getExtras()!= null && getIntent().getExtras().getString("KEY_NOTIF_ACTION_PARAM") != null){
            intentActu.putExtra("url", getIntent().getExtras().getString("KEY_NOTIF_ACTION_PARAM"));
        }

        // putExtras runs after that, so every extra of the current intent is copied too, and a
        // 'url' extra already there replaces the value set above.
        intentActu.putExtras(getIntent());

        startActivity(intentActu);
    }
}
