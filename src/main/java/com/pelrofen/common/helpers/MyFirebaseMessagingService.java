/*
 * Handles Firebase push messages and token refreshes. The notification title and body are
 * URL-decoded and passed, with the "action" and "actionParam" data entries, to NotificationUtils
 * for display, but only when the user has notifications enabled. Before Android 7 an empty title
 * is replaced by the application label. A new token is forwarded to
 * NotificationUtils.sendRegistrationToServer, and any exception there is logged instead of
 * propagating.
 */
package com.pelrofen.common.helpers;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        // getNotification() returns null for data-only messages, so title and body stay null then.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String message = notification != null ? notification.getBody() : null;
        String title = notification != null ? notification.getTitle() : null;
        // Keys absent from the data payload give null, which is passed on unchanged.
        String action = remoteMessage.getData().get("action");
        String actionParam = remoteMessage.getData().get("actionParam");

        // Both decodes share this try. UTF-8 is a standard charset, so
        // UnsupportedEncodingException is not expected; if it occurred after the title was
        // decoded, the message would stay encoded.
        try
        {
            // Decode du titre
            if (title == null || title.isEmpty())
            {
                // On utilise le nom de l'app si aucun titre n'est précisé, avant Android 7
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                {
                    PackageManager packageManager = getApplicationContext().getPackageManager();
                    ApplicationInfo applicationInfo = null;
                    try
                    {
                        applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                        // getApplicationLabel returns a CharSequence, cast here to String. From
                        // Android 7 an empty or null title is passed on as it is.
                        title = (String) packageManager.getApplicationLabel(applicationInfo);
                    }
                    catch (PackageManager.NameNotFoundException e)
                    {
                        Timber.e(e);
                    }
                }
            }
            else
            {
                // URLDecoder turns '+' into a space and %XX sequences into UTF-8 bytes, so
                // "Bonjour%20%C3%A0+vous" becomes "Bonjour à vous". A malformed % sequence throws
                // IllegalArgumentException, which this catch does not handle.
                title = URLDecoder.decode(title, "UTF-8");
            }

            // Decode du message
            if (message != null)
            {
                message = URLDecoder.decode(message, "UTF-8");
            }
        }
        catch (UnsupportedEncodingException e)
        {
            Timber.e(e);
        }

        Timber.d("From: " + remoteMessage.getFrom());
        Timber.d("Titre: " + title);
        Timber.d("Message: " + message);
        Timber.d("Action: " + action);
        Timber.d("Param: " + actionParam);

        // With notifications disabled, the message is only logged and then dropped.
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled())
        {
            NotificationUtils.displayPushNotification(getApplicationContext(), message, title, action, actionParam);
        }
        else
        {
            Timber.i("Notifications désactivées");
        }

    }

    /**
     * Appelé à la réception d'un nouveau jeton Firebase, transmis ensuite au serveur.
     */
    @Override
    public void onNewToken(String token)
    {
        super.onNewToken(token);

        // Any exception while sending the token is caught and logged, so the callback never fails
        // outward; nothing here retries the registration.
        try
        {
            Timber.d("Firebase new token received");
            NotificationUtils.sendRegistrationToServer(getApplicationContext(), token);
        }
        catch (Exception e)
        {
            Timber.e("Failed to complete token refresh: %s", e.getMessage());
        }
    }
}
