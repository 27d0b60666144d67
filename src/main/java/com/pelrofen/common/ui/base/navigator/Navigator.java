/*
 * Declares the navigation contract only, with no state of its own. A caller picks an overload by
 * what it has: a ready Intent, an action with an optional data Uri, or a target activity class
 * plus at most one extra value or a finalizer that receives the Intent. The ForResult forms add a
 * request code, and the fragment methods take the container view id, the fragment, its arguments
 * and optionally a tag and a back-stack name.
 */
package com.pelrofen.common.ui.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.pelrofen.common.util.PlainConsumer;

/**
 * Starts activities and swaps fragments on behalf of a screen; ActivityNavigator is the
 * implementation bound to one activity.
 */
public interface Navigator {

    void finishActivity();

    void startActivity(Intent intent);

    void startActivity(String action);

    void startActivity(String action, Uri data);

    void startActivity(Class<? extends Activity> cls);

    void startActivity(Class<? extends Activity> cls, PlainConsumer<Intent> finalizer);

    void startActivity(Class<? extends Activity> cls, Bundle value);

    void startActivity(Class<? extends Activity> cls, Parcelable value);

    void startActivity(Class<? extends Activity> cls, String value);

    void startActivity(Class<? extends Activity> cls, int value);

    /**
     * The request code is the integer Android returns with the started activity's result, so
     * callers use it to tell their requests apart.
     */
    void startActivityForResult(Class<? extends Activity> cls, int requestCode);

    void startActivityForResult(Class<? extends Activity> cls, PlainConsumer<Intent> finalizer, int requestCode);

    void startActivityForResult(Class<? extends Activity> cls, Parcelable value, int requestCode);

    void startActivityForResult(Class<? extends Activity> cls, String value, int requestCode);

    void startActivityForResult(Class<? extends Activity> cls, int value, int requestCode);

    void replaceFragment(@IdRes int fragmentContainer, Fragment fragment, Bundle args);

    void replaceFragment(@IdRes int fragmentContainer, Fragment fragment, String tag, Bundle args);

    void replaceFragmentAndAddToBackStack(@IdRes int fragmentContainer, Fragment fragment, Bundle args, String backStackName);

    void replaceFragmentAndAddToBackStack(@IdRes int fragmentContainer, Fragment fragment, String tag, Bundle args, String backStackName);
}
