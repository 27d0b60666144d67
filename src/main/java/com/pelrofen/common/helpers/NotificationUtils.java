/*
 * Builds and posts local notifications on one shared channel, routes taps back into the app, and
 * reports push-notification events to a backend and to Firebase Analytics. displayPushNotification
 * packs an action name, its parameter and a log flag into the launch intent. notifActionRedirect,
 * given the launched activity, reads those extras back, logs the click through logPushNotifEvent
 * and invokes the activity method named by the action. sendRegistrationToServer posts the push
 * token for the stored user. On Android O and later the channel must exist before notify, so both
 * display methods create it lazily first.
 */
package com.pelrofen.common.helpers;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.BaseActivity;
import com.pelrofen.common.activities.WebViewActivity;
import com.pelrofen.common.data.remote.PushAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.models.push.PushBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NotificationUtils {

    /**
     * Channel id shared by both builders and createNotificationChannel; it is set on every API
     * level, but only O and later need the channel registered.
     */
    public static final String NOTIF_CHANNEL_ID = "my_channel_01";

    /**
     * Event passed by notifActionRedirect when a tap is logged.
     */
    public static final String PUSH_NOTIF_EVENT_CLICKED = "Clicked";

    /**
     * Affichage d'une notification
     *
     * @param message message de la notification
     * @param title   titre de la notification
     * @param sound   si la notification doit émettre un son
     */
    public static void displaySimpleNotification(Context context, String message, String title, boolean sound) {
        // Sound
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel and NotificationChannel exist only from API 26, so the lookup is
        // guarded; the channel is created only when it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel(NOTIF_CHANNEL_ID) == null) {
                createNotificationChannel(manager);
            }
        }
        // BigTextStyle repeats the message so the expanded view shows all of it; the colour is
        // read from resources on every call.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setColor(context.getResources().getColor(R.color.base_bg_color))
                .setSound(notificationSound)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setChannelId(NOTIF_CHANNEL_ID);

        // Ajout son si demandé
        if (sound) {
            builder.setSound(notificationSound);
        }

        // The id is random in 0 to 9998 and not kept, so successive notifications normally stack
        // rather than replace each other, and none can later be updated or cancelled by id.
        manager.notify(new Random().nextInt(9999), builder.build());
    }

    public static void displayPushNotification(Context context, String message, String title, String action, String actionParam) {
        // Casting milliseconds to int keeps only the low 32 bits, so the value can be negative; it
        // only serves as the PendingIntent request code, giving each notification its own
        // PendingIntent so FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
        int uniqueId = (int) System.currentTimeMillis();
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel(NOTIF_CHANNEL_ID) == null) {
                createNotificationChannel(manager);
            }
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Actions starting with goToWebView open WebViewActivity with actionParam as the url; a
        // null action takes the else branch.
        if (action != null && action.startsWith("goToWebView")) {
            Intent webViewIntent = new Intent(context, WebViewActivity.class);
            webViewIntent.putExtra("url", actionParam);
            webViewIntent.putExtra("KEY_NOTIF_ACTION", action);
            // The flag tells notifActionRedirect to report the click.
            webViewIntent.putExtra("KEY_NOTIF_ACTION_LOG_EVENT", true);
            stackBuilder.addNextIntentWithParentStack(webViewIntent);
        } else {
            // Get stored token from preferences
            String loggedUser = Utils.getPreferenceString(context, "Token", null);
            // A missing Token preference means no logged-in user, so the tap opens the main
            // activity; otherwise the accueil activity, both classes supplied by BaseApp.
            Class<?> activityClass = loggedUser == null ? BaseApp.getInstance().getMainActivity() : BaseApp.getInstance().getAccueilActivity();
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("caller", BaseActivity.class.getName());
            intent.putExtra("title", title);
            // These three extras are what notifActionRedirect reads back; with a null action it
            // does nothing.
            intent.putExtra("KEY_NOTIF_ACTION", action);
            intent.putExtra("KEY_NOTIF_ACTION_LOG_EVENT", true);
            intent.putExtra("KEY_NOTIF_ACTION_PARAM", actionParam);
            stackBuilder.addNextIntentWithParentStack(intent);
        }

        // addNextIntentWithParentStack builds the back stack from the target's declared parent
        // activities.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(uniqueId, PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification once tapped; the content intent is what carries the
        // extras set above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setColor(context.getResources().getColor(R.color.base_bg_color))
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setChannelId(NOTIF_CHANNEL_ID)
                .setContentIntent(pendingIntent);

        // As in displaySimpleNotification, the posting id is random and unrelated to uniqueId.
        manager.notify(new Random().nextInt(9999), builder.build());
    }

    private static int getNotificationIcon() {
        // From Lollipop onward the dedicated notification_icon drawable is used; older versions
        // fall back to the launcher icon.
        boolean whiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return whiteIcon ? R.drawable.notification_icon : R.mipmap.ic_launcher;
    }

    /**
     * Callers reach this only after an O version check; the user-visible channel name is "Toutes"
     * with default importance.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(NotificationManager manager) {
        NotificationChannel channel = new NotificationChannel(
                NOTIF_CHANNEL_ID, "Toutes", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
    }

    public static void logPushNotifEvent(Context context, String action, String actionParam, String event) {
        Timber.d("notification Action : %s - ActionParam : %s", action, actionParam);
        // Headers are built first so every log carries app, organisation, user, device and version
        // details.
        Map<String, String> customHeaders = getCustomHeaders(context);

        if (actionParam != null && !actionParam.isEmpty()) {
            actionParam = actionParam.replace("http://", "").replace("https://", "");
        }

        PushAPI pushApi = RestController.getRetrofit(context).create(PushAPI.class);
        // Any exception while building or enqueueing the call is only logged, so the analytics
        // event below is still sent.
        try {
            Map<String, String> dataFields = new HashMap<>();
            dataFields.put("KEY_NOTIF_ACTION", action);
            // actionParam is left out when null, while action and event are put even if null.
            if (actionParam != null) {
                dataFields.put("KEY_NOTIF_ACTION_PARAM", actionParam);
            }
            dataFields.put("KEY_NOTIF_ACTION_EVENT", event);
            Call<Void> call = pushApi.log(customHeaders, dataFields);
            Timber.d("logPushNotifEvent: %s", call.request().toString());
            // enqueue runs asynchronously; the response and any failure are only logged, with no
            // retry.
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    Timber.d("onResponse: %s", response.toString());
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Timber.e(t);
                }
            });
        } catch (Exception e) {
            Timber.e("logPushNotifEvent: %s", e.getMessage());
        }

        Bundle eventParams = new Bundle();
        eventParams.putString("Action", action);
        eventParams.putString("Action param", actionParam);
        eventParams.putString("Event", event);
        // The analytics event name is "Notification " plus the event, e.g. "Notification Clicked".
        FirebaseAnalytics.getInstance(context).logEvent("Notification " + event, eventParams);
    }

    private static Map<String, String> getCustomHeaders(Context context) {
        Map<String, String> customHeaders = new HashMap<>();
        // BaseApp must already hold an assertion with an issuer; its application and organisation
        // become headers.
        Assertion assertion = BaseApp.getInstance().getAssertion();
        customHeaders.put("App", assertion.getIssuer().getApplication());
        customHeaders.put("Organization", assertion.getIssuer().getOrganisation());

        // Ajout de l'identifiant utilisateur
        customHeaders.put("User", Utils.getPreferenceString(context, "User", ""));

        // Ajout des infos de version et device de l'utilisateur
        customHeaders.put("ClientOsVersion", Build.VERSION.RELEASE);
        customHeaders.put("ClientManufacturer", Build.MANUFACTURER);
        customHeaders.put("ClientModel", Build.MODEL);

        // Ajout de la version actuelle
        try {
            // If the package lookup fails, only the Version header is left out and the log still
            // goes ahead.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            customHeaders.put("Version", version);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }

        return customHeaders;
    }

    public static void notifActionRedirect(Activity activity) {
        // Extras come from the intent that started the activity, as filled by
        // displayPushNotification.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            String action = extras.getString("KEY_NOTIF_ACTION");
            String actionParam = extras.getString("KEY_NOTIF_ACTION_PARAM");
            if (action != null && !action.isEmpty()) {
                // Log click action
                if (extras.getBoolean("KEY_NOTIF_ACTION_LOG_EVENT") && !action.startsWith("goToWebView") && !action.startsWith("goToActu")) {
                    // Clicks are reported only when the flag is set and the action is neither a
                    // goToWebView nor a goToActu action.
                    logPushNotifEvent(activity, action, actionParam, PUSH_NOTIF_EVENT_CLICKED);
                    extras.putBoolean("KEY_NOTIF_ACTION_LOG_EVENT", false);
                }
                // Reflexion to call method
                try {
                    // The action string is used as a method name: the activity must declare a
                    // public method of that name taking one View, e.g. action "openProfile" calls
                    // openProfile(View) with a new View built on the application context. Any
                    // lookup or invocation failure is only logged at debug level.
                    activity.getClass().getMethod(action, View.class).invoke(activity, new View(activity.getApplicationContext()));
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }
    }

    public static void sendRegistrationToServer(Context context, String token) {
        // The identifier comes from the muna preference, empty when absent.
        String loggedUser = Utils.getPreferenceString(context, "muna", "");
        // Before login, or with an identifier shorter than a MUN's eight-digit prefix, no token is sent.
        if (loggedUser.length() < 8) {
            return;
        }
        PushAPI api = RestController.getRetrofit(context).create(PushAPI.class);
        PushBean body = new PushBean();
        body.setToken(token);
        body.setIdUser(loggedUser);
        // User type "Part" and OS "A" are fixed; idApp is this package's name.
        body.setTypeUser("Part");
        body.setIdApp(context.getPackageName());
        body.setOs("A");
        // Only the first eight characters go in the path, e.g. "12345678901" gives "12345678",
        // while the body keeps the full identifier; the result is only logged.
        api.notificationToken(loggedUser.substring(0, 8), body).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Timber.d("sendRegistrationToServer %s", response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e("sendRegistrationToServer error: %s", t.getLocalizedMessage());
            }
        });
    }
}
