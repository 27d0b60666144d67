/*
 * Static helpers for an Android app, extending a services-level Utils whose ORGANISATION,
 * APPLICATION and ENVIRONNEMENT constants feed getAssertion. Dialog overloads funnel into
 * showSimplePopup, and error paths (manageError for a Throwable or a Retrofit error Response)
 * funnel into showError, where HTTP code 401 swaps the caller's callback for a session reset.
 * Preferences go through getPreferences: putPreference and putPreferences Base64-encode Strings
 * and getPreferenceString decodes them, so String values must be written and read through these
 * methods as a pair. getAssertion(Context) reads the "Token" and "User" preferences, and the same
 * "Token" key is deleted by the 401 reset. Attachment helpers copy content into the cache
 * directory, and for images call resizeBitmap, which rewrites the file as a grayscale JPEG.
 */
package com.pelrofen.common.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.activities.LoginActivity;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;
import com.pelrofen.common.services.PublicsServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.Issuer;
import com.pelrofen.common.services.models.publics.LogBean;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import retrofit2.Response;

import timber.log.Timber;

public class Utils extends com.pelrofen.common.services.helpers.Utils {

    /**
     * Fixed key strings; each value is the exact name that data is stored or passed under, so
     * changing one stops matching anything saved or sent with the old string.
     */
    public static final String KEY_FIRST_INTRO = "intro";
    public static final String KEY_FIRST_AIDE = "aide";
    public static final String KEY_REMEMBER = "remember";
    public static final String KEY_URL = "url";
    public static final String KEY_MUNA = "muna";
    public static final String KEY_IDENTIFIANT = "identifiant";
    public static final String KEY_TITLE = "title";
    public static final String KEY_STRING_URL = "stringUrl";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_REALM_PRIVATE_SETTINGS = "realmSettings";
    public static final String KEY_NB_CONNEXIONS = "nbConnexions";
    public static final String KEY_IDABO = "idAbo";
    public static final String KEY_LAST_UPDATE_BEACON_LIST_TIME = "updateBeaconsTime";
    public static final String KEY_LAST_SHOW_UPDATE_APP_TIME = "showUpdateAppTime";
    public static final String KEY_BUILD_VERSION_RELEASE = "ClientOsVersion";
    public static final String KEY_BUILD_MANUFACTURER = "ClientManufacturer";
    public static final String KEY_BUILD_MODEL = "ClientModel";
    public static final String KEY_AVIS_CHOIX = "avisChoix";
    public static final String KEY_JUSTIFIFICATIF = "key_justifificatif";
    public static final String KEY_FROM_MESSAGERIE = "FromMessagerie";
    public static final String KEY_FIL_ARIANE = "KEY_FIL_ARIANE";
    public static final String KEY_SHOW_PUB = "showPub";
    public static final String KEY_INFOS = "infos";
    public static final String KEY_DOMAINE = "domaine";
    public static final String KEY_CALLER = "caller";
    public static final String KEY_NOTIF_ACTION = "KEY_NOTIF_ACTION";
    public static final String KEY_NOTIF_ACTION_EVENT = "KEY_NOTIF_ACTION_EVENT";
    public static final String KEY_NOTIF_ACTION_PARAM = "KEY_NOTIF_ACTION_PARAM";
    public static final String KEY_NOTIF_ACTION_LOG_EVENT = "KEY_NOTIF_ACTION_LOG_EVENT";

    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";

    /**
     * Three distinct choice codes (1, 2, 3); a stored or compared value must use these exact
     * numbers.
     */
    public static final int AVIS_OUI = 1;
    public static final int AVIS_NON = 2;
    public static final int AVIS_LATER = 3;

    public static final int NB_OUVERTURE_NOTATION = 10;

    /**
     * Four progress states numbered 0 to 3 in order: waiting, ongoing, terminated, error.
     */
    public static final int STATE_WAITING = 0;
    public static final int STATE_ONGOING = 1;
    public static final int STATE_TERMINATE = 2;
    public static final int STATE_ERROR = 3;

    /**
     * Exactly eight digits, a dot, then two digits; e.g. "12345678.90" matches. The PZ form below
     * is "PZ", eight digits, a dot and a single digit.
     */
    public static final String MUNA_PATTERN = "[0-9]{8}\\.[0-9]{2}";
    public static final String MUNA_PZ_PATTERN = "PZ[0-9]{8}\\.[0-9]";

    public static String INTENT_ACTION_START_SANTE = "";
    public static String INTENT_ACTION_START_ESSENTIEL = "";

    public static final String PUSH_SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    // Maximum width/height of resized bitmap images
    private static final int MAX_RESOLUTION = 1500;

    /**
     * Ten digits in all, starting with 01 to 05, 08 or 09; a number starting with 06 or 07 fails,
     * as do spaces or a leading country code.
     */
    private final static Pattern TEL_FIXE_PATTERN = Pattern.compile("^(01|02|03|04|05|08|09)[0-9]{8}$");

    /**
     * Null or empty input returns false before the matcher runs; otherwise the whole sequence must
     * match Android's stock email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Null or empty returns false; otherwise the full string must match TEL_FIXE_PATTERN, which is
     * anchored at both ends.
     */
    public static boolean isValidTelFixe(CharSequence target) {
        return (!TextUtils.isEmpty(target) && TEL_FIXE_PATTERN.matcher(target).matches());
    }

    /**
     * Process-wide flag, public and static, so it can be set directly as well as through the
     * setter; the getter and setter both read and write this same field.
     */
    public static boolean isMockMode = false;
    public static boolean isMockMode() {
        return isMockMode;
    }
    public static void setIsMockMode(boolean isMockMode) {
        Utils.isMockMode = isMockMode;
    }

    /**
     * Looks up a "string" resource by name in the app's own package; getIdentifier returns 0 when
     * no resource of that name exists, so callers must check for 0 before using the id.
     */
    public static int getRessourceId(Context c, String ressourceName){
        return c.getResources().getIdentifier(ressourceName, "string", c.getPackageName());
    }

    /**
     * Same lookup with a caller-chosen resource type such as "drawable"; 0 again means not found.
     */
    public static int getRessourceId(Context c, String type, String ressourceName) {
        return c.getResources().getIdentifier(ressourceName, type, c.getPackageName());
    }

    public static void launchIntent(Context context, Intent intent) {
        launchIntent(context, intent, false);
    }

    /**
     * Starting an intent with no matching activity throws ActivityNotFoundException; it is caught
     * and logged, and the user sees a long toast whose text depends on isPdf (a missing PDF viewer
     * or a missing app in general). Other exceptions are not caught.
     */
    public static void launchIntent(Context context, Intent intent, boolean isPdf) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Timber.e(anfe);
            if (isPdf) {
                Toast.makeText(context, context.getString(R.string.no_pdf_activity), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, context.getString(R.string.no_activity), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static ProgressDialog showWaiting(Context c) {
        return showWaiting(c, R.string.titre_patienter, R.string.msg_patienter);
    }

    /**
     * Non-cancelable, so back and outside taps do not close it; the caller owns the returned
     * dialog and must dismiss it, or it stays up.
     */
    public static ProgressDialog showWaiting(Context c, @StringRes int titre, @StringRes int message) {

        ProgressDialog progressDialog = new ProgressDialog(c);
        progressDialog.setTitle(titre);
        progressDialog.setMessage(c.getString(message));
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static ProgressDialog showCancellableWaiting(Context c) {
        return showCancellableWaiting(c, R.string.titre_patienter, R.string.msg_patienter);
    }

    /**
     * Same as showWaiting but the user can cancel it with back or an outside tap; the caller
     * should still dismiss it when the work ends.
     */
    public static ProgressDialog showCancellableWaiting(Context c, @StringRes int titre, @StringRes int message) {

        ProgressDialog progressDialog = new ProgressDialog(c);
        progressDialog.setTitle(titre);
        progressDialog.setMessage(c.getString(message));
        progressDialog.setCancelable(true);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Every showInfos overload ends in showSimplePopup; the ones without a title use
     * R.string.titre_informations, and the ones without a callback pass an empty listener, so OK
     * just closes the dialog.
     */
    public static AlertDialog showInfos(Context c, @StringRes int message) {
        return showInfos(c, c.getString(message), (d, i) -> {});
    }

    public static AlertDialog showInfos(Context c, @StringRes int message, DialogInterface.OnClickListener callback) {
        return showInfos(c, c.getString(message), callback);
    }

    public static AlertDialog showInfos(Context c, String message) {
        return showInfos(c, c.getString(R.string.titre_informations), message, (d, i) -> {});
    }

    public static AlertDialog showInfos(Context c, String message, DialogInterface.OnClickListener callback) {
        return showInfos(c, c.getString(R.string.titre_informations), message, callback);
    }

    /**
     * Formats the message resource with args; a call with two int resources resolves to
     * showInfos(Context, int, int) instead, because Java prefers a non-varargs match, so the
     * second int becomes the info text rather than a format argument.
     */
    public static AlertDialog showInfos(Context c, @StringRes int message, Object... args) {
        return showInfos(c, c.getString(R.string.titre_informations), c.getString(message, args), (d, i) -> {
        });
    }

    public static AlertDialog showInfos(Context c, @StringRes int message, DialogInterface.OnClickListener callback, Object... args) {
        return showInfos(c, c.getString(R.string.titre_informations), c.getString(message, args), callback);
    }

    public static AlertDialog showInfos(Context c, String title, String info) {
        return showSimplePopup(c, title, info, (d, i) -> {
        });
    }

    public static AlertDialog showInfos(Context c, String title, String info, DialogInterface.OnClickListener callback) {
        return showSimplePopup(c, title, info, callback);
    }

    public static AlertDialog showInfos(Context c, @StringRes int title, @StringRes int info) {
        return showSimplePopup(c, c.getString(title), c.getString(info), (d, i) -> {
        });
    }

    /**
     * Overloads without a code use 500, so the 401 session-reset path in showError never runs for
     * them.
     */
    public static AlertDialog showError(Context c) {
        return showError(c, 500);
    }

    public static AlertDialog showError(Context c, DialogInterface.OnClickListener callback) {
        return showError(c, 500, callback);
    }

    public static AlertDialog showError(Context c, int code) {
        return showError(c, code, (d, i) -> {
        });
    }

    /**
     * Passes a null message, so the dialog shows the error title with no message text.
     */
    public static AlertDialog showError(Context context, int code, DialogInterface.OnClickListener callback) {
        return showError(context, code, null, callback);
    }

    public static AlertDialog showError(Context c, int code, @StringRes int message) {
        return showError(c, code, c.getString(message), (d, i) -> {
        });
    }

    public static AlertDialog showError(Context c, int code, @StringRes int message, DialogInterface.OnClickListener callback) {
        return showError(c, code, c.getString(message), callback);
    }

    public static AlertDialog showError(Context c, int code, String message) {
        return showError(c, code, message, (d, i) -> {
        });
    }

    public static AlertDialog showError(Context c, String code, @StringRes int message) {
        return showError(c, code, c.getString(message));
    }

    public static AlertDialog showError(Context c, String code, String message) {
        return showError(c, code, message, (d, i) -> {
        });
    }

    /**
     * The code string goes through Integer.parseInt, so a non-numeric value such as "E12" throws
     * NumberFormatException before any dialog is shown.
     */
    public static AlertDialog showError(Context c, String code, String message, DialogInterface.OnClickListener callback) {
        return showError(c, Integer.parseInt(code), message, callback);
    }

    /**
     * With code 401 the caller's callback is ignored. Pressing OK deletes the "jwt" and "Token"
     * preferences, then, unless the context is already LoginActivity, restarts the app's main
     * activity in a cleared task. Dismissing the dialog without pressing OK skips this reset.
     */
    public static AlertDialog showError(Context context, int code, String message, DialogInterface.OnClickListener callback) {

        DialogInterface.OnClickListener callbackToUse = callback;
        if (code == 401) {
            callbackToUse = (dialog, which) -> {

                Utils.deletePreference(context, "jwt");
                Utils.deletePreference(context, "Token");

                if (!(context instanceof LoginActivity)) {
                    Intent i = new Intent(context, BaseApp.getInstance().getMainActivity());

                    // CLEAR_TASK with NEW_TASK removes every activity in the current task, so back
                    // cannot return to screens that ran under the revoked session.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Only AccueilActivity forwards its launch extras to the restarted main
                    // activity, so whatever it was started with is kept across the reset.
                    if (context instanceof AccueilActivity) {
                        Bundle extras = ((Activity) context).getIntent().getExtras();
                        if (extras != null) {
                            i.putExtras(extras);
                        }
                    }

                    context.startActivity(i);

                }
            };
        }

        return showSimplePopup(context, context.getString(R.string.titre_erreur), message, callbackToUse);
    }

    /**
     * Same 401 handling as the overload above; the only difference is that isCancelable reaches
     * the builder, so passing false leaves OK as the only way out and guarantees the reset runs on
     * 401.
     */
    public static AlertDialog showError(Context context, int code, String message, DialogInterface.OnClickListener callback, boolean isCancelable) {

        DialogInterface.OnClickListener callbackToUse = callback;
        if (code == 401) {
            callbackToUse = (dialog, which) -> {

                Utils.deletePreference(context, "jwt");
                Utils.deletePreference(context, "Token");

                if (!(context instanceof LoginActivity)) {
                    Intent i = new Intent(context, BaseApp.getInstance().getMainActivity());

                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (context instanceof AccueilActivity) {
                        Bundle extras = ((Activity) context).getIntent().getExtras();
                        if (extras != null) {
                            i.putExtras(extras);
                        }
                    }

                    context.startActivity(i);

                }
            };
        }

        return showSimplePopup(context, context.getString(R.string.titre_erreur), message, callbackToUse, isCancelable);
    }

    /**
     * Single OK button wired to callback; the builder's default cancelability applies, so back can
     * close it without calling callback.
     */
    public static AlertDialog showSimplePopup(Context c, String title, String message, DialogInterface.OnClickListener callback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, callback);

        return builder.show();
    }

    public static AlertDialog showSimplePopup(Context c, String title, String message, DialogInterface.OnClickListener callback, boolean isCancelable) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(android.R.string.ok, callback);

        return builder.show();
    }

    /**
     * OK and cancel buttons each call their own listener; either listener may be null, and the
     * button then only closes the dialog.
     */
    public static AlertDialog showConfirm(Context context, String title, String message,
                                          DialogInterface.OnClickListener onClickPositiveListener,
                                          DialogInterface.OnClickListener onClickNegativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onClickPositiveListener)
                .setNegativeButton(android.R.string.cancel, onClickNegativeListener);

        return builder.show();
    }

    /**
     * Pour récupèrer les préférences, toujours utiliser les méthodes ci-dessous
     * afin de lire les données chiffrées.
     * <p>
     * En cas d'échec de création des préférences chiffrées, les préférences par défaut sont retournées.
     *
     * @param context Contexte de l'application
     * @return SharedPreferences chiffrées (en AES 256)
     */
    public static SharedPreferences getPreferences(Context context) {

        // The master key lives in the Android keystore with AES-256-GCM; any
        // GeneralSecurityException or IOException while building it or opening the file falls back
        // to plain default preferences.
        try {
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            // The file name is the package name plus "_preferences"; keys are encrypted
            // deterministically (AES-256-SIV) so the same key can be looked up again, and values
            // with AES-256-GCM.
            return EncryptedSharedPreferences.create(context, context.getPackageName() + "_preferences",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            Timber.w(e, "Error in EncryptedSharedPreferences creation");
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Strings written by putPreference are Base64 of UTF-8 bytes, so the read value is decoded
     * back. If decoding throws (value is null, or text that is not valid Base64, such as one
     * written by other code), the raw stored value is returned unchanged.
     */
    public static String getPreferenceString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = Utils.getPreferences(context);
        String value = sharedPreferences.getString(key, defaultValue);

        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Uses apply, so the removal reaches memory at once and disk asynchronously.
     */
    public static void deletePreference(Context context, String key) {
        Utils.getPreferences(context).edit().remove(key).apply();
    }

    /**
     * Dispatches on the runtime type. A null value or any type not listed matches no branch, so
     * nothing is written, yet apply still runs.
     */
    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences preferences = Utils.getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            // Base64.DEFAULT adds a trailing newline; getPreferenceString decodes it back, so
            // these values must be read through that method, not getString.
            editor.putString(key, Base64.encodeToString(value.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Double) {
            // A Double is narrowed to float through its decimal text, so precision is lost: 0.1
            // comes back as the float closest to 0.1, and a value beyond the float range becomes
            // infinity. It must be read back with getFloat.
            editor.putFloat(key, Float.parseFloat(String.valueOf(((Double) value).doubleValue())));
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Set) {
            // Unchecked cast: the set must hold only Strings, or the write fails later when the
            // preferences read or serialize it.
            editor.putStringSet(key, ((Set<String>) value));
        }

        editor.apply();
    }

    /**
     * Same type dispatch as putPreference, applied in one batch. Strings are Base64-encoded as in
     * putPreference, so getPreferenceString decodes them back.
     */
    public static void putPreferences(Context context, HashMap<String, Object> listKeyValues) {
        SharedPreferences preferences = Utils.getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        // Every entry goes into the same editor, so the single apply below commits the whole map
        // together; entries of unlisted type or null value are skipped.
        for (Map.Entry<String, Object> entry : listKeyValues.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof Boolean) {
                editor.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof String) {
                editor.putString(key, Base64.encodeToString(((String) value).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            } else if (value instanceof Float) {
                editor.putFloat(key, ((Float) value).floatValue());
            } else if (value instanceof Double) {
                editor.putFloat(key, Float.parseFloat(String.valueOf(((Double) value).doubleValue())));
            } else if (value instanceof Integer) {
                editor.putInt(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                editor.putLong(key, ((Long) value).longValue());
            } else if (value instanceof Set) {
                editor.putStringSet(key, ((Set<String>) value));
            }
        }

        editor.apply();
    }

    /**
     * Parses "dd/MM/yyyy" in French locale. On a ParseException the error is logged and the
     * Calendar keeps the current time, so a failed parse cannot be told apart from today's date by
     * the result alone.
     */
    public static Calendar parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            Timber.e(e);
        }
        return calendar;
    }

    /**
     * Timestamp format for the assertion's issue instant, e.g. "yyyy-MM-dd HH:mm:ss" in 24-hour
     * time; it is created once and reused on every getAssertion call.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);

    /**
     * Builds a fresh assertion from fixed values plus constants inherited from the parent Utils;
     * version is "1.0.0" here and is replaced by the app's versionName in the Context overload.
     */
    public static Assertion getAssertion() {

        Assertion assertion = new Assertion();
        assertion.setIssueInstant(dateFormat.format(new Date()));
        assertion.setRecipient(ORGANISATION);
        assertion.setVersion("1.0.0");
        assertion.setPagm("CONSULT");
        assertion.setMethodAuthn2("Password");

        Issuer issuer = new Issuer();
        issuer.setApplication(APPLICATION);
        issuer.setEnvironnement(ENVIRONNEMENT);
        issuer.setOrganisation(ORGANISATION);
        issuer.setSite("CTN");

        assertion.setIssuer(issuer);
        return assertion;
    }

    /**
     * With a context, version becomes the installed versionName and id and user come from the
     * "Token" and "User" preferences (decoded through getPreferenceString). A null context returns
     * the base assertion unchanged.
     */
    public static Assertion getAssertion(Context context) {

        Assertion assertion = getAssertion();
        if (context != null) {
            try {
                assertion.setVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException nnfe) {
                Timber.e(nnfe);
            }
            assertion.setId(Utils.getPreferenceString(context, "Token", ""));
            assertion.setUser(Utils.getPreferenceString(context, "User", ""));
        }
        return assertion;
    }

    /**
     * Only an input matching MUNA_PATTERN is converted, keeping its first eight digits:
     * "12345678.90" gives "PZ12345678". Null, empty or non-matching input returns null.
     */
    public static String getMunaWithPrefixPart(String muna) {
        if (muna != null && !muna.isEmpty() && muna.matches(MUNA_PATTERN)) {
            return "PZ" + muna.substring(0, 8);
        }
        return null;
    }

    public static File createImageFile(Context context) throws IOException {

        // The timestamp ends in "_"; createTempFile appends random characters plus ".jpg", so two
        // calls in the same second still get distinct files.
        String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.FRANCE).format(new Date()) + "_";
        File storageDirectory = context.getCacheDir();
        // mkdirs returns false when the cache directory already exists, so this log line alone
        // does not mean the directory is missing.
        if (!storageDirectory.mkdirs()) {
            Timber.e("Directory not created");
        }
        return File.createTempFile(imageFileName, ".jpg", storageDirectory);
    }

    public static File createNewFile(Context context, String fileName, String extension)
            throws IOException {

        // The name is fileName, an underscore and the timestamp, then the extension: ("scan",
        // "pdf") gives scan_yyyyMMdd_HHmmss.pdf in the cache directory.
        String imageFileName = fileName + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.FRANCE).format(new Date());
        File storageDirectory = context.getCacheDir();
        if (!storageDirectory.mkdirs()) {
            Timber.e("Directory not created");
        }

        File newFile = new File(storageDirectory, imageFileName + "." + extension);
        // createNewFile returns false if a file with that name already exists, as with two calls
        // in the same second; the existing file is then returned as is.
        if (!newFile.createNewFile()) {
            Timber.e("New file not created");
        }

        return newFile;
    }

    /**
     * A null path returns null. Otherwise the file at filePath is overwritten with a grayscale
     * JPEG at most MAX_RESOLUTION pixels on its longer side, and the File for that same path is
     * returned.
     */
    public static File resizeBitmap(String filePath) {

        File fileOut = null;
        if (filePath != null) {

            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            // First pass reads only the dimensions, without allocating pixels.
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, bmpFactoryOptions);

            int newWidth = bmpFactoryOptions.outWidth;
            int newHeight = bmpFactoryOptions.outHeight;
            // Integer division gives a rough subsample factor: 4000x3000 gives max(2, 2) = 2, so
            // the decode yields 2000x1500. An image at or under 1500 on both sides gives 0, which
            // BitmapFactory treats as 1.
            int sampleSize = Math.max(newWidth / MAX_RESOLUTION, newHeight / MAX_RESOLUTION);

            bmpFactoryOptions.inJustDecodeBounds = false;
            bmpFactoryOptions.inSampleSize = sampleSize;
            Bitmap resizedBitmap = BitmapFactory.decodeFile(filePath, bmpFactoryOptions);

            // Resize bitmap if height or width greater than MAX_RESOLUTION
            if (newWidth > MAX_RESOLUTION || newHeight > MAX_RESOLUTION) {

                // Scales the longer side to MAX_RESOLUTION and keeps the ratio, using the original
                // dimensions: 4000x3000 gives height 3000*1500/4000 = 1125 and width 1500.
                // Multiplying before dividing keeps the integer result exact enough.
                if (newWidth > newHeight) {
                    newHeight = newHeight * MAX_RESOLUTION / newWidth;
                    newWidth = MAX_RESOLUTION;
                } else {
                    newWidth = newWidth * MAX_RESOLUTION / newHeight;
                    newHeight = MAX_RESOLUTION;
                }

                // resize the bit map
                resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, newWidth, newHeight, true);
            }

            // The target canvas takes the final size. For images that were not scaled, this is the
            // decoded size, so the bitmap fills it when drawn at 0,0.
            Bitmap resizedBitmapBlackWhite = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(resizedBitmapBlackWhite);
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 turns each pixel gray; RGB_565 has no alpha channel.
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            c.drawBitmap(resizedBitmap, 0, 0, paint);
            fileOut = new File(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG quality 60, whatever the source format was; the bytes replace the original
            // file's contents, not a copy.
            resizedBitmapBlackWhite.compress(Bitmap.CompressFormat.JPEG, 60, out);
            byte[] resizedBitmapByte = out.toByteArray();

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(fileOut);
                fos.write(resizedBitmapByte);
                fos.flush();
                fos.close();
            } catch (IOException fnfe) {
                Timber.e(fnfe);
            }
        }
        return fileOut;
    }

    /**
     * Reads the whole stream into memory first. "file" URIs then take name, size and extension
     * from the file and re-read its bytes; "content" URIs take display name and size from the
     * first row of a provider query. Any other scheme keeps a null name and size -1.
     */
    public static PieceJointeBean getPieceJointeBeanFromUri(Context context, Uri uri) {

        PieceJointeBean pjb = new PieceJointeBean();
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            byte[] content = IOUtils.toByteArray(inputStream);
            String fileName = null;
            String extension = null;
            long sizeInOctet = -1;

            String scheme = uri.getScheme();

            if (scheme.equals("file")) {
                File file = new File(uri.getPath());
                if (file.exists()) {
                    fileName = file.getName();
                    sizeInOctet = file.length();
                    extension = FilenameUtils.getExtension(fileName);
                    content = FileUtils.readFileToByteArray(file);
                }

            } else if (scheme.equals("content")) {

                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    fileName = cursor.getString(nameIndex);
                    String strSize = cursor.getString(sizeIndex);
                    // SIZE is read as text and parsed, so a null or non-numeric size throws
                    // NumberFormatException, which the IOException handler does not catch.
                    sizeInOctet = Long.parseLong(strSize);
                    extension = FilenameUtils.getExtension(fileName);
                }
                cursor.close();
            }
            pjb.setPath(uri.getPath());
            pjb.setContent(content);
            // Integer division truncates: 1500 bytes gives "1", and an unknown size of -1 gives
            // "0", because Java division rounds toward zero.
            pjb.setTailleKo(Long.toString(sizeInOctet / 1024));
            pjb.setLibelle(fileName);
            pjb.setType(extension);
            pjb.setNomGED(fileName);
        } catch (IOException e) {
            Timber.e(e);
        }
        return pjb;
    }

    /**
     * Unlike getPieceJointeBeanFromUri, this propagates IOException. It also copies the content
     * into a new cache file, and the bean's path, label and GED name point at that copy.
     */
    public static PieceJointeBean createPieceJointeBeanFromUri(Context context, Uri uri) throws IOException {
        PieceJointeBean pjb = new PieceJointeBean();
        byte[] content = IOUtils.toByteArray(context.getContentResolver().openInputStream(uri));
        String fileName = null;
        String extension = null;
        long sizeInOctet = -1;

        String scheme = uri.getScheme();

        if (scheme.equals("file")) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                fileName = file.getName();
                sizeInOctet = file.length();
                extension = FilenameUtils.getExtension(fileName);
            }

        } else if (scheme.equals("content")) {

            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                fileName = cursor.getString(nameIndex);
                // The size is read directly as a long here, without the string parse used in
                // getPieceJointeBeanFromUri.
                sizeInOctet = cursor.getLong(sizeIndex);
                extension = FilenameUtils.getExtension(fileName);
            }
            cursor.close();
        }

        // Création du fichier en local
        InputStream inputStream = context.getContentResolver().openInputStream(uri);

        // The copy's name is the base name, a timestamp and the original extension: "photo.png"
        // gives "photo_yyyyMMdd_HHmmss.png". A null fileName (unknown scheme or empty query)
        // yields "null" in the name through string concatenation.
        String fileNameWithoutExtension = FilenameUtils.getBaseName(fileName);
        String fileExtension = "." + FilenameUtils.getExtension(fileName);
        String timestampSuffix = "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.FRANCE).format(new Date());
        String outputFileName = fileNameWithoutExtension + timestampSuffix + fileExtension;

        File storageDir = context.getCacheDir();
        storageDir.mkdirs();

        File outputFile = new File(storageDir, outputFileName);

        // Copies 4 KB at a time; a failure is logged and the method carries on with a possibly
        // partial file.
        try (OutputStream output = new FileOutputStream(outputFile)) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            output.flush();
        } catch (Exception e) {
            Timber.e(e);
        }

        String mimetype = context.getContentResolver().getType(uri);

        // MIME types starting with "image" (e.g. "image/jpeg") are resized in place through
        // resizeBitmap, and the size reported becomes that of the rewritten file.
        if (mimetype != null && mimetype.indexOf("image") == 0) {
            sizeInOctet = Utils.resizeBitmap(outputFile.getPath()).length();
        }

        pjb.setPath(outputFile.getPath());
        pjb.setContent(content);
        pjb.setTailleKo(Long.toString(sizeInOctet / 1024));
        pjb.setLibelle(outputFileName);
        // The type keeps the source file's extension, taken before the copy was made.
        pjb.setType(extension);
        pjb.setNomGED(outputFileName);
        return pjb;
    }

    /**
     * Returns size in Ko.
     *
     * @return size in Ko
     */
    public static long getPjsTotalSizeKo(List<PieceJointeBean> pjbs) {
        // Sums each bean's tailleKo, which must parse as a long: a null or non-numeric value
        // throws. An empty list returns 0.
        long totalSize = 0;
        for (PieceJointeBean pjb : pjbs) {
            totalSize += Long.parseLong(pjb.getTailleKo());
        }
        return totalSize;
    }

    /**
     * Streams the file in 4 KB blocks into an MD5 digest and returns 32 lowercase hex characters;
     * any exception, including a missing file, is logged and null is returned.
     */
    public static String fileToMD5(String filePath) {
        String hashFile = null;
        try (InputStream inputStream = new FileInputStream(filePath)) {
            byte[] buffer = new byte[4096];
            int read;
            MessageDigest digest = MessageDigest.getInstance("MD5");
            while ((read = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();

            hashFile = convertHashToString(md5sum);
        } catch (Exception e) {
            Timber.e(e);
        }
        return hashFile;
    }

    private static String convertHashToString(byte[] md5Bytes) {
        StringBuilder returnVal = new StringBuilder();
        for (byte md5Byte : md5Bytes) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 to keep a
            // zero-padded pair: byte 0x0a gives 266, "10a", then "0a"; byte 0xff gives 511, "1ff",
            // then "ff".
            returnVal.append(Integer.toString((md5Byte & 0xff) + 0x100, 16).substring(1));
        }
        return returnVal.toString();
    }

    public static void dismissKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a view has focus, since its window token is needed;
        // with no focused view, nothing happens.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Sends message as an INFO log entry with the app's current assertion. The call is
     * fire-and-forget: success and failure are only written to the local log, never shown to the
     * user.
     */
    public static void sendLog(BaseApp baseApp, String message) {
        new PublicsServices(baseApp).appLogger(new LogBean("INFO", message),
                baseApp.getAssertion(), new HttpCallback<Object>() {

                    @Override
                    public void onSuccess(Object log) {
                        Timber.d("appLogger OK");
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        Timber.e("appLogger KO: %s - %s", errorCode, errorMessage);
                    }
                });
    }

    public static void manageError(Context c, Throwable throwable) {
        manageError(c, throwable, (d, i) -> {
        });
    }

    /**
     * Logs the throwable and shows the generic base_error message with code 4; since that is not
     * 401, no session reset happens.
     */
    public static void manageError(Context c, Throwable throwable, DialogInterface.OnClickListener callback) {
        Timber.e(throwable);
        showError(c, 4, c.getString(R.string.base_error), callback);
    }

    public static void manageError(Context c, Throwable throwable, DialogInterface.OnClickListener callback, boolean isCancelable) {
        Timber.e(throwable);
        showError(c, 4, c.getString(R.string.base_error), callback, isCancelable);
    }

    public static void manageError(Context context, Response response) {
        manageError(context, response, (d, i) -> {
        });
    }

    @SuppressWarnings("ConstantConditions")
    public static void manageError(Context context, Response response, DialogInterface.OnClickListener callback) {

        String message = context.getString(R.string.base_error);

        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            Timber.d("manageError: response body is null !");
            Utils.showError(context, response.code(), message, callback);
            return;
        } else if (errorBody.contentLength() == 0) {
            Timber.d("manageError: response body empty content !");
            Utils.showError(context, response.code(), message, callback);
            return;
        } else if (errorBody.contentType() == null) {
            Timber.d("manageError: response body content type is null !");
            Utils.showError(context, response.code(), message, callback);
            return;
        } else {
            MediaType errorMediaTypeApplicationJson = MediaType.parse("application/json");
            // A non-JSON content type is only logged; parsing is still attempted, and a failure
            // there just leaves the generic message.
            if (errorMediaTypeApplicationJson == null || !errorMediaTypeApplicationJson.equals(errorBody.contentType())) {
                Timber.d("manageError: response body is not 'application/json' content type !");
            }
        }

        JsonObject jsonObject = convertStreamToJSON(errorBody.charStream());
        if (jsonObject != null) {
            try {
                JsonElement elementCode = jsonObject.get("code");
                JsonElement elementMessage = jsonObject.get("message");
                if (elementMessage != null && elementCode != null) {
                    int code = elementCode.getAsInt();
                    String errorMessage = elementMessage.getAsString();
                    Timber.d("%d - %s", code, message);
                    // Only JSON code 8 shows the server's own message text, and code 401 shows the
                    // unauthorized string. Any other code, or a body missing either field, keeps
                    // base_error. A non-numeric code makes getAsInt throw, which the catch below
                    // absorbs.
                    if (code == 8) {
                        message = errorMessage;
                    }
                    if (code == 401) {
                        message = context.getString(R.string.unauthorized);
                    }
                }
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        Utils.showError(context, response.code(), message, callback);
    }

    /**
     * Returns null if the body is not valid JSON or its top level is not an object, e.g. an array,
     * since getAsJsonObject then throws.
     */
    private static JsonObject convertStreamToJSON(Reader reader) {

        JsonObject json;

        try {
            JsonParser parser = new JsonParser();

            json = parser.parse(reader).getAsJsonObject();

        } catch (Exception e) {
            Timber.e(e, "convertStreamToJSON: error deserializing response body to JSON");
            json = null;
        }

        return json;
    }

    /**
     * Return the application name
     */
    public static String getApplicationName(Context context) {
        // labelRes is 0 when the label was set as plain text, not as a resource; the non-localized
        // label is then used instead.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Return the version name and the build number, formatted as "version(build)"
     */
    public static String getVersionAndBuildNumber(Context context) {

        String version = "";
        int buildNumber = 0;
        try {
            // versionName and versionCode fill "%s(%d)", e.g. "2.1" and 17 give "2.1(17)". If the
            // package lookup fails, version stays empty and the build number 0.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            buildNumber = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return String.format(Locale.FRANCE, "%s(%d)", version, buildNumber);
    }

    /**
     * Generates a Code 128 barcode with the specified settings.
     *
     * @param width    the width of the bitmap
     * @param height   the height of the bitmap
     * @param contents the barecode contents
     */
    public static Bitmap generateBarcode128(int width, int height, String contents) throws WriterException {
        MultiFormatWriter writer = new MultiFormatWriter();
        // The matrix can come back wider than requested, because CODE_128 needs a minimum width
        // for its content; the bitmap takes the matrix's own size, not width and height. Content
        // the format cannot encode throws WriterException.
        BitMatrix bitMatrix = writer.encode(contents, BarcodeFormat.CODE_128, width, height);
        int bitMatrixHeight = bitMatrix.getHeight();
        int bitMatrixWidth = bitMatrix.getWidth();

        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.RGB_565);
        // Each matrix cell maps to one pixel, black when set and white otherwise.
        for (int x = 0; x < bitMatrixWidth; x++) {
            for (int y = 0; y < bitMatrixHeight; y++) {
                bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /**
     * Lit le contenu texte du flux, lignes concaténées sans retours à la ligne.
     *
     * @param inputStream flux à lire
     * @return contenu du flux
     */
    public static String readTextFile(InputStream inputStream) {
        StringBuilder buf = new StringBuilder();
        try {
            // InputStreamReader without a charset uses the platform default; readLine strips line
            // terminators, which is why the lines come out joined. On an IOException the text read
            // so far is returned.
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(inputStream));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }
}
