/*
 * Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult (see FirebaseInstanceId): the
 * result of an instance id request, of which the app reads the push token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
