/*
 * Launches activities and swaps fragments for one FragmentActivity. Every class-based launch goes
 * through startActivityInternal, which builds an explicit intent, lets an optional finalizer fill
 * it (the value overloads put one extra under "_args"), and then uses startActivityForResult only
 * when a request code is given. Every fragment replacement goes through replaceFragmentInternal
 * with the activity's support FragmentManager, which applies the arguments and animations and
 * commits. With or without a back stack entry, the transaction has run by the time the call
 * returns.
 */
package com.pelrofen.common.ui.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrofen.common.R;
import com.pelrofen.common.util.PlainConsumer;

public class ActivityNavigator implements Navigator {

    /**
     * Supplies the context for explicit intents, runs every launch and provides the support
     * FragmentManager; subclasses can reach it directly.
     */
    protected final FragmentActivity activity;

    public ActivityNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Left overridable, as are the finalizer, Bundle and finalizer-for-result overloads, while the
     * other launch methods are final.
     */
    @Override
    public void finishActivity() {
        activity.finish();
    }

    @Override
    public final void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public final void startActivity(String action) {
        // An implicit intent is resolved by the system, which throws ActivityNotFoundException
        // when no activity handles the action.
        activity.startActivity(new Intent(action));
    }

    @Override
    public final void startActivity(String action, Uri data) {
        activity.startActivity(new Intent(action, data));
    }

    @Override
    public final void startActivity(Class<? extends Activity> cls) {
        // Null finalizer and null request code give a bare explicit intent started without a
        // result.
        startActivityInternal(cls, null, null);
    }

    @Override
    public void startActivity(Class<? extends Activity> cls, PlainConsumer<Intent> finalizer) {
        startActivityInternal(cls, finalizer, null);
    }

    @Override
    public void startActivity(Class<? extends Activity> cls, Bundle value) {
        // Every value overload uses the same key "_args", so the target activity must read it with
        // the getter that matches the type sent, for example getIntExtra for the int overload.
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> cls, Parcelable value) {
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> cls, String value) {
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> cls, int value) {
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), null);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        // The int is boxed to an Integer here; only a null Integer means a plain start, so any int
        // passed selects startActivityForResult.
        startActivityInternal(cls, null, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> cls, PlainConsumer<Intent> finalizer, int requestCode) {
        startActivityInternal(cls, finalizer, requestCode);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> cls, Parcelable value, int requestCode) {
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), requestCode);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> cls, String value, int requestCode) {
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), requestCode);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> cls, int value, int requestCode) {
        startActivityInternal(cls, intent -> intent.putExtra("_args", value), requestCode);
    }

    /**
     * Shared by every class-based launch: the finalizer hook lets callers add extras or flags, and
     * the nullable Integer chooses between the two launch calls.
     */
    private void startActivityInternal(Class<? extends Activity> cls, PlainConsumer<Intent> finalizer,
                                       Integer requestCode) {
        Intent intent = new Intent(activity, cls);
        // The finalizer runs before the launch, so anything it puts on the intent travels with it.
        if(finalizer != null)
            finalizer.accept(intent);
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        }
        else {
            activity.startActivity(intent);
        }
    }

    @Override
    public final void replaceFragment(@IdRes int fragmentContainer, Fragment fragment, Bundle args) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // A null tag means the fragment can only be found by its container id.
        replaceFragmentInternal(manager, fragmentContainer, fragment, null, args, false, null);
    }

    @Override
    public final void replaceFragment(@IdRes int fragmentContainer, Fragment fragment, String tag,
                                      Bundle args) {
        FragmentManager manager = activity.getSupportFragmentManager();
        replaceFragmentInternal(manager, fragmentContainer, fragment, tag, args, false, null);
    }

    @Override
    public final void replaceFragmentAndAddToBackStack(@IdRes int fragmentContainer, Fragment fragment,
                                                       Bundle args, String backStackName) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The back stack name may be null; it is only needed to pop back to this entry by name.
        replaceFragmentInternal(manager, fragmentContainer, fragment, null, args, true, backStackName);
    }

    @Override
    public final void replaceFragmentAndAddToBackStack(@IdRes int fragmentContainer, Fragment fragment,
                                                       String tag, Bundle args, String backStackName) {
        FragmentManager manager = activity.getSupportFragmentManager();
        replaceFragmentInternal(manager, fragmentContainer, fragment, tag, args, true, backStackName);
    }

    /**
     * Common path for all four replace methods; addToBackStack chooses between an asynchronous
     * commit that is flushed at once and a synchronous commitNow.
     */
    private void replaceFragmentInternal(FragmentManager manager, @IdRes int fragmentContainer,
                                         Fragment fragment, String tag, Bundle args,
                                         boolean addToBackStack, String backStackName) {
        // Arguments are set only when non-null, so arguments the caller set on the fragment
        // beforehand survive a null args.
        if(args != null)
            fragment.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(R.anim.anim_in, R.anim.anim_out, R.anim.anim_in2, R.anim.anim_out2);

        // Custom animations are set before replace on the same transaction; the four resources
        // cover enter, exit, pop enter and pop exit.
        transaction.replace(fragmentContainer, fragment, tag);

        // commitNow cannot be combined with addToBackStack, because the FragmentManager throws
        // IllegalStateException, so this branch commits normally.
        if(addToBackStack) {
            transaction.addToBackStack(backStackName)
                    .commit();
            // Flushes the queued commit so the new fragment is attached before the method returns,
            // matching the commitNow branch.
            manager.executePendingTransactions();
        }
        else {
            // Runs the transaction synchronously without recording a back stack entry, so Back
            // will not undo this replacement.
            transaction.commitNow();
        }
    }

}
