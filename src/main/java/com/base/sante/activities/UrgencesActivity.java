/*
 * Hosts a single fragment screen. It injects its fields through an activity component built on
 * first use, inflates its layout and puts a new UrgencesFragment into the content frame through
 * the injected navigator. A back press first pops the fragment back stack of the injected fragment
 * manager. It falls through to default back handling only when that stack is empty. onDestroy
 * gives the component to the leak watcher and clears it.
 */
package com.base.sante.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.fragments.UrgencesFragment;
import com.base.sante.injection.components.ActivityComponent;
import com.base.sante.injection.components.DaggerActivityComponent;
import com.base.sante.injection.modules.ActivityModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.pelrofen.common.activities.BaseActivity;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

import timber.log.Timber;

public class UrgencesActivity extends BaseActivity {

    private ActivityComponent mActivityComponent;

    @Inject
    RefWatcher refWatcher;

    /**
     * Built once and cached; onDestroy resets the field so the next call would create a new
     * component.
     */
    public final ActivityComponent activityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(BaseSante.getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }

    @ActivityFragmentManager
    @Inject
    FragmentManager defaultFragmentManager;

    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate here, so this class's injected fields are still null
        // while the parent's onCreate executes.
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);

        // The layout is set before replaceFragment so the content_frame container is already in
        // the view hierarchy that the fragment is placed into.
        setContentView(R.layout.activity_urgences);

        navigator.replaceFragment(R.id.content_frame, new UrgencesFragment(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (refWatcher != null) {
            refWatcher.watch(mActivityComponent);
        }

        mActivityComponent = null;
    }

    @Override
    public void onBackPressed() {
        // Example: with two entries, the first press pops one and the second pops the last. The
        // third press finds zero entries and reaches super.onBackPressed.
        Timber.d("backstack entry count = %d", defaultFragmentManager.getBackStackEntryCount());
        if (defaultFragmentManager.getBackStackEntryCount() > 0) {
            defaultFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
