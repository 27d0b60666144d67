/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService, the
 * Service base class the app's push receiver extends. Google's push service needs a Google project;
 * here whoever plays the push service starts the service with an Intent:
 *   action "com.google.firebase.MESSAGING_EVENT" (the one the manifest registers), extras = the
 *     message as RemoteMessage reads it: onMessageReceived(new RemoteMessage(extras));
 *   action "com.google.firebase.messaging.NEW_TOKEN", extra "token": onNewToken(token).
 * The callbacks run on the thread that delivers the intent.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    private static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /**
     * onStartCommand runs on the main thread, so both callbacks do too, whereas Firebase's own
     * service calls them on a background thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else if (ACTION_MESSAGE.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
