/*
 * Hosts ContactPartenaireFragment. onCreate injects a RefWatcher and a Navigator through a lazily
 * built ActivityComponent, sets the layout and has the navigator place the fragment into
 * content_frame. onDestroy passes the component to RefWatcher and clears it.
 */
package com.base.sante.activities;

import android.os.Bundle;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.fragments.ContactPartenaireFragment;
import com.base.sante.injection.components.ActivityComponent;
import com.base.sante.injection.components.DaggerActivityComponent;
import com.base.sante.injection.modules.ActivityModule;
import com.pelrofen.common.activities.BaseActivity;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

public class ContactPartenaireActivity extends BaseActivity {

    @Inject
    RefWatcher refWatcher;
    @Inject
    Navigator navigator;
    private ActivityComponent mActivityComponent;

    /**
     * Same lazy build as the other activities; it needs BaseSante's app component to be set
     * already.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the navigator call below; without it the navigator would be
        // null.
        this.activityComponent().inject(this);
        setContentView(R.layout.activity_contact_partenaire);
        // Called on every onCreate, including recreation, with no check of savedInstanceState.
        navigator.replaceFragment(R.id.content_frame, new ContactPartenaireFragment(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refWatcher != null) {
            refWatcher.watch(mActivityComponent);
        }
        mActivityComponent = null;
    }
}
