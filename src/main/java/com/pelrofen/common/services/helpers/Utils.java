/*
 * Builds the pieces of an outgoing API call and a few device helpers. buildRequest fills request
 * data with an assertion, whose audience is the base URL plus an endpoint, and with a fresh header
 * block holding the date, time, device id and app version. getHeadersBuilder assembles the OkHttp
 * header set from stored preferences, the static ORGANISATION, APPLICATION and ENVIRONNEMENT
 * strings and device details. initBaseUrl or setBaseUrl must run before buildRequest, since the
 * audience reads the stored base URL. The rest lists installed com.pelrofen packages, names the
 * device and slides a banner out of view.
 */
package com.pelrofen.common.services.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.EnteteRequest;
import com.pelrofen.common.services.helpers.http.HttpUtils;
import com.pelrofen.common.services.helpers.http.Question;
import com.pelrofen.common.services.helpers.http.RequestBean;
import com.pelrofen.common.services.models.publics.PInfos;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import timber.log.Timber;

public class Utils extends HttpUtils {


    /**
     * Preference key read for the Authorization bearer value, and blanked by addHeader if OkHttp
     * rejects that value.
     */
    public static final String KEY_JWT = "jwt";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final DateFormat dateFormatFr = new SimpleDateFormat("dd/MM/yyyy",
            Locale.FRANCE);
    public static final DateFormat heureFormatFr = new SimpleDateFormat("HH:mm",
            Locale.FRANCE);
    /**
     * Used only for the Time header in getHeadersBuilder.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.FRANCE);

    public static final String KEY_ORG = "Organization";
    public static final String KEY_ENV = "Environment";
    public static final String KEY_VERSION = "Version";
    public static final String KEY_TIME = "Time";
    public static final String KEY_PLATFORM = "Platform";
    public static final String KEY_ANDROID = "Android";
    public static final String KEY_API_VERSION = "API-Version";
    public static final String KEY_APP = "App";
    public static final String KEY_SECURITY_MANAGER = "Security-Manager";
    public static final String KEY_USER = "User";
    public static final String KEY_TOKEN = "Token";
    public static final String KEY_SITE = "Site";
    public static final String KEY_INTRA = "intra";
    public static final String KEY_EMITTER = "Emitter";
    public static final String X_APP_NAME = "X-App-Name";
    public static final String X_API_VERSION = "X-API-Version";
    public static final String SITE = "CTN";
    public static final String X_ENVIRONMENT = "X-Environment";
    public static final String X_APP_ID = "X-App-Id";
    public static final String X_DEVICE_OS = "X-Device-OS";
    public static final String USER_AGENT = "User-agent";
    public static final String X_DEVICE_OS_VERSION = "X-DEVICE-OS-VERSION";
    public static final String X_DEVICE_MANUFACTURER = "X-DEVICE-MANUFACTURER";
    public static final String X_DEVICE_MODEL = "X-DEVICE-MODEL";



    // url de base pour l'API
    private static String baseUrl;

    /**
     * Process-wide values read each time getHeadersBuilder runs, so a change applies to headers
     * built afterwards; they start as empty strings.
     */
    public static String ORGANISATION = "";
    public static String APPLICATION = "";
    public static String ENVIRONNEMENT = "";

    public static final String MOCK_USER = "00000000";
    public static final String MOCK_LOCAL_USER = "99999999";
    public static final String HTTP_HEADER_MOCK = "X-Pelrofen-Mock";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(final String url) {
        baseUrl = url;
    }

    /**
     * Returns the request completed with the assertion and a new EnteteRequest, chosen by what is
     * passed: no requestData and no service gives a bare Question, no requestData with a service
     * gives a RequestBean carrying the service as its body, and otherwise requestData is updated
     * in place and must be a Question or the cast throws ClassCastException.
     */
    public static Object buildRequest(final Context context, Object requestData, final Object service, final Assertion assertion,
                                      final String endpoint) {
        // The audience is a plain concatenation, e.g. base URL "X/" and endpoint "login" give
        // "X/login"; if no base URL was set yet the prefix is the text "null".
        assertion.setAudience(getBaseUrl() + endpoint);

        if (requestData == null) {
            if (service == null) {
                final Question req = new Question();
                req.setAssertion(assertion);
                req.setEntete(createEnteteRequest(context));
                requestData = req;
            } else {
                final com.pelrofen.common.services.helpers.http.RequestBean req = new RequestBean();
                req.setAssertion(assertion);
                req.setEntete(createEnteteRequest(context));
                req.setCorps(service);
                requestData = req;
            }
        } else {
            final Question req = (Question) requestData;
            req.setAssertion(assertion);
            req.setEntete(createEnteteRequest(context));
        }
        return requestData;
    }

    /**
     * Both stamps come from one Date, so the day (yyyyMMdd) and the time (HH:mm:ss:SSS, to the
     * millisecond) describe the same instant.
     */
    private static EnteteRequest createEnteteRequest(final Context context) {

        final EnteteRequest enteteRequest = new EnteteRequest();

        final SimpleDateFormat fSDateBW = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);
        final SimpleDateFormat fSHeure = new SimpleDateFormat("HH:mm:ss:SSS", Locale.FRANCE);

        final Date moment = new Date();
        final String jour = fSDateBW.format(moment);
        enteteRequest.setDate(jour);

        final String heure = fSHeure.format(moment);
        enteteRequest.setHeure(heure);

        // Falls back to "noIdFound" when the system returns no ANDROID_ID, the same fallback as
        // getDeviceId.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "noIdFound";
        }
        enteteRequest.setEmetteur(androidId);


        enteteRequest.setSessionId(null);

        String version;
        try {
            final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            // A missing package gives version "-1" here, whereas getVersion falls back to "1.0.0".
            version = "-1";
            Timber.e(e);
        }
        enteteRequest.setVersion(version);

        return enteteRequest;
    }


    /**
     * Méthode qui va scanner les applis com.pelrofen installées sur l'appareil.
     *
     * @param context
     * @return une liste d'objet PInfos triée par nom d'application.
     */

    public static ArrayList<PInfos> getInstalledApps(final Context context) {
        // Each matching package becomes one PInfos marked installed, so a result holds only
        // packages present at the time of the call.
        final ArrayList<PInfos> res = new ArrayList<>();
        final List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
        // Only packages whose name contains "com.pelrofen" anywhere are kept, not only those that
        // start with it.
        for (int i = 0; i < packs.size(); i++) {
            final PackageInfo p = packs.get(i);
            if (p.packageName.contains("com.pelrofen")) {
                final PInfos newInfo = new PInfos();
                newInfo.setAppname(p.applicationInfo.loadLabel(context.getPackageManager()).toString());
                newInfo.setPname(p.packageName);
                newInfo.setVersionName(p.versionName);
                newInfo.setVersionCode(p.versionCode);
                newInfo.setInstalled(true);
                try {

                    // If looking up the icon by package name fails, it is loaded from the
                    // package's ApplicationInfo instead and the error is logged.
                    Drawable icon = context.getPackageManager().getApplicationIcon(p.packageName);
                    newInfo.setIcon(icon);
                } catch (PackageManager.NameNotFoundException e) {
                    newInfo.setIcon(p.applicationInfo.loadIcon(context.getPackageManager()));
                    Timber.e(e);
                }


                res.add(newInfo);
            }

        }
        // String.compareTo makes the order case-sensitive: "Zeta" sorts before "alpha" because
        // uppercase letters have lower code points.
        Collections.sort(res, (arg0, arg1) -> arg0.getAppname().compareTo(arg1.getAppname()));
        return res;
    }

    public static void closeBannerAnimation(View view) {
        // The slide distance is the view's height at call time, so a view not yet laid out (height
        // 0) does not move.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }


    public static void initBaseUrl(final Context context,
                                   final String flavor,
                                   final String type) {

        int id = context.getResources().getIdentifier("base_url_" + flavor.toLowerCase(), "string", context.getPackageName());

        Timber.d(flavor);

        // getIdentifier returns 0 when no such resource exists, e.g. flavor "Eiffage" looks for
        // base_url_eiffage; the base URL then keeps its previous value, which is null if it was
        // never set.
        if (id > 0) {
            // récupérer la valeur de la ressource base url
            setBaseUrl(context.getString(id));
        }

    }


    /**
     * Returns the consumer friendly device name
     */
    public static String getDeviceName() {
        // The prefix test is case-sensitive: manufacturer "abc" with model "abc X1" gives "Abc
        // X1", with model "X1" gives "Abc X1" through the else branch, and with model "ABC X1"
        // gives "Abc ABC X1".
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases the first letter at the start and after each whitespace; non-letters met first
     * are kept and do not use up the capital, so "3dphone x" becomes "3Dphone X". Null or empty
     * input comes back unchanged.
     */
    private static String capitalize(final String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        final char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        final StringBuilder phrase = new StringBuilder();
        for (final char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }


    /****************************************************************
     * Create Headers
     *****************************************************************/


    public static String getDeviceId(final Context context) {
        // Sent as the Emitter header; "noIdFound" stands in when the system returns null.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "noIdFound";
        }

        return androidId;
    }




    /**
     * Returns a new builder on each call. Only the Authorization, User and Token values pass
     * through addHeader, where a value OkHttp refuses is dropped and its preference cleared; a
     * refused value in any other add propagates out of this method.
     */
    public static Headers.Builder getHeadersBuilder(final Context context) {
        // Creer une map builder
        final Headers.Builder headers = new Headers.Builder();

        // ajouter les differentes propriété
        addHeader(context, headers, "Authorization", String.format("Bearer %s",
                com.pelrofen.common.helpers.Utils.getPreferenceString(context,
                        KEY_JWT, "")), KEY_JWT);

        // ajouter les differentes propriété
        headers.add(KEY_APP, APPLICATION);
        headers.add(KEY_ORG, ORGANISATION);
        headers.add(KEY_ENV, ENVIRONNEMENT);
        headers.add(KEY_VERSION, Utils.getVersion(context));
        // Time uses yyyy-MM-dd HH:mm:ss, a different layout from the yyyyMMdd and HH:mm:ss:SSS
        // fields built by createEnteteRequest.
        headers.add(KEY_TIME, dateFormat.format(new Date()));
        headers.add(KEY_PLATFORM, "Android");
        headers.add(KEY_SITE, SITE);
        headers.add(KEY_EMITTER, Utils.getDeviceId(context));
        headers.add(KEY_API_VERSION, "2.0");
        // User and Token come from preferences that default to empty; a refused value blanks that
        // preference, so later builds no longer fail on it.
        addHeader(context, headers, KEY_USER, com.pelrofen.common.helpers.Utils.getPreferenceString(context,
                KEY_USER, ""), KEY_USER);
        addHeader(context, headers, KEY_TOKEN, com.pelrofen.common.helpers.Utils.getPreferenceString(context,
                KEY_TOKEN, ""), KEY_TOKEN);


        // The app name goes through getAppName, which strips it to ASCII, as OkHttp rejects header
        // values with non-ASCII characters; User-agent starts with the same name.
        headers.add(X_APP_NAME, Utils.getAppName(context));
        headers.add(X_API_VERSION, "2.0");
        headers.add(USER_AGENT, Utils.getUserAgent(context));
        // Carries the same value as the Environment header, just as X-API-Version repeats
        // API-Version "2.0".
        headers.add(X_ENVIRONMENT, ENVIRONNEMENT);
        headers.add(X_APP_ID, context.getApplicationContext().getPackageName());
        headers.add(X_DEVICE_OS, KEY_ANDROID);
        headers.add(X_DEVICE_OS_VERSION, Build.VERSION.RELEASE);
        headers.add(X_DEVICE_MANUFACTURER, Build.MANUFACTURER);
        headers.add(X_DEVICE_MODEL, getDeviceName());

        // The mock header is present only in mock mode; otherwise it is left out entirely rather
        // than sent as "false".
        if (com.pelrofen.common.helpers.Utils.isMockMode()) {
            headers.add(HTTP_HEADER_MOCK, "true");
        }


        return headers;
    }

    /**
     * Adds one header; if OkHttp refuses it, only the key, the preference key and the exception
     * type are logged, and the preference named by prefKey is blanked so the next build reads an
     * empty value.
     */
    private static void addHeader(final Context context, final Headers.Builder headers, final String key, final String value, final String prefKey) {
        try {
            headers.add(key, value);
        } catch (final Exception e) {
            // la valeur (jeton, utilisateur) n'est pas journalisée
            Timber.w("Bad Header value for key(%s) -> removing pref key(%s) - %s",
                    key, prefKey, e.getClass().getSimpleName());
            com.pelrofen.common.helpers.Utils.putPreference(context, prefKey, "");
        }
    }

    public static String getAppName(final Context context) {
        PackageManager packageManager;

        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        packageManager = context.getPackageManager();
        final CharSequence applicationName = applicationInfo.loadLabel(packageManager);

        // NFD splits accented letters into a base letter plus combining marks, which the ASCII
        // filter then drops, so "Santé" becomes "Sante"; characters without a decomposition, such
        // as Œ, vanish outright, so "Œil" becomes "il".
        String normalized = Normalizer.normalize(applicationName.toString(), Normalizer.Form.NFD);
        normalized = normalized.replaceAll("[^\\p{ASCII}]", "");

        return normalized;
    }


    public static String beanToJson(Object object) {
        return null;
    }

    public static String getUserAgent(final Context context) {
        // Example: name "Sante" and version "2.1" give "Sante/2.1 " followed by the http.agent
        // system property.
        return getAppName(context)+ "/" + getVersion(context)+ " " + System.getProperty("http.agent");
    }

    public static String getVersion(final Context context)
    {
        String versionName;
        try {
            final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            // Falls back to "1.0.0" when the package cannot be found; the result feeds the Version
            // header and the User-agent.
            versionName = "1.0.0";
            Timber.e(e);
        }

        return  versionName;
    }

}
