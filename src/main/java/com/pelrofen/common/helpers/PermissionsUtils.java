/*
 * Handles the camera runtime permission for a fragment and interprets the answer.
 * checkCameraPermission returns true only when the permission is already granted; otherwise it
 * starts the request, after a rationale dialog when the system says one should be shown, and
 * returns false. The answer arrives later through the permission callback, whose values the caller
 * passes to checkPermissionResult, matched by the shared request code.
 */
package com.pelrofen.common.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionsUtils {

    /**
     * Request code linking the request in checkCameraPermission to the result checked in
     * checkPermissionResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    public static boolean checkCameraPermission(final Fragment fragment) {
        // The fragment must be attached, since its context and activity are used for the check and
        // the dialog.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.CAMERA)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(fragment.getActivity())
                        .setTitle("Permission refusée")
                        .setMessage("Vous devez autoriser l'application " +
                                Utils.getApplicationName(fragment.getContext()) +
                                " à utiliser la caméra pour pouvoir utiliser cette fonctionnalité")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Requesting through the fragment sends the result to the
                                // fragment's own permission callback.
                                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
                            }
                        })
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                fragment.requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_REQUEST);
            }
            // false means pending, not refused: the caller must wait for the permission result.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true as soon as one entry is not denied. For a denied entry with no rationale to
     * show, e.g. after the user chose not to be asked again, a dialog points to the app settings
     * and positiveButtonListener runs on OK; with a rationale, a camera-specific dialog explains
     * the need.
     */
    public static boolean checkPermissionResult(Activity activity, int requestCode, String permissions[], int[] grantResults, DialogInterface.OnClickListener positiveButtonListener) {
        String applicationName = Utils.getApplicationName(activity);

        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST: {
                // permissions and grantResults are parallel arrays; an empty pair, as after an
                // interrupted request, skips the loop and gives false.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                        return true;
                    }

                    // Permission denied
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        new AlertDialog.Builder(activity)
                                .setTitle("Permission refusée")
                                .setMessage("Vous avez refusé l'application " +
                                        applicationName +
                                        " à utiliser la caméra.\n" +
                                        "Pour pouvoir utiliser cette fonctionnalité, merci de l'autoriser dans Paramètres->Applications->" +
                                        applicationName +
                                        "->Autorisations")
                                .setPositiveButton(android.R.string.ok, positiveButtonListener)
                                .show();
                        return false;
                    } else {
                        // A denied non-camera permission that still has a rationale shows nothing,
                        // and the loop moves on to the next entry.
                        if (Manifest.permission.CAMERA.equals(permission)) {
                            new AlertDialog.Builder(activity)
                                    .setTitle("Permission refusée")
                                    .setMessage("Vous devez autoriser l'application " +
                                            applicationName +
                                            " à utiliser la caméra pour utiliser cette fonction")
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                            return false;
                        }

                    }
                }
            }
            default:
                break;
        }
        // Reached for other request codes, empty arrays and denied non-camera entries.
        return false;
    }
}
