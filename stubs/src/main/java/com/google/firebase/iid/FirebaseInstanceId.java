/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId), with the members
 * the app calls. Google's push registration needs a Google project, so the push token is made here:
 * a random token, created once per process and then always the same, delivered through a completed
 * Task of the real play-services-tasks library, as the registration service would deliver it.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String current = getToken();
        return Tasks.forResult(() -> current);
    }

    /** Stand-in only: the token getInstanceId delivers. */
    public synchronized String getToken() {
        // Never null here, since the token is made on the first call, whereas Firebase's getToken
        // can return null until registration completes.
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
        }
        return token;
    }
}
