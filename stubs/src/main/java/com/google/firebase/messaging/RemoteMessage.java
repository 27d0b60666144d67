/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage, with the
 * members the app calls. Google's push service needs a Google project, so messages are built here
 * from the Bundle of extras the push service delivers:
 *   "from"                    the sender,
 *   "gcm.notification.title"  the notification's title,
 *   "gcm.notification.body"   the notification's body,
 *   any other key             a data field ("action", "actionParam", ...), except the reserved
 *                             "collapse_key", "message_type" and keys starting "google." or "gcm.".
 * A message with neither title nor body is a data-only message: getNotification() returns null.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private static final String KEY_FROM = "from";
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    /** The notification part of a message: what the system tray would show. */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        Map<String, String> fields = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.equals(KEY_FROM) || key.equals("collapse_key") || key.equals("message_type")
                    || key.startsWith("google.") || key.startsWith("gcm.")) {
                continue;
            }
            Object value = bundle.get(key);
            if (value != null) {
                fields.put(key, value.toString());
            }
        }
        this.from = bundle.getString(KEY_FROM);
        this.data = Collections.unmodifiableMap(fields);
        String title = bundle.getString(KEY_TITLE);
        String body = bundle.getString(KEY_BODY);
        this.notification = (title == null && body == null) ? null : new Notification(title, body);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
