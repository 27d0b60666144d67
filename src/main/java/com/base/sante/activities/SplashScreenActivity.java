/*
 * Extends a shared splash screen activity: it supplies the layout, shows the version and build
 * number, and wires its dependencies through an activity-scoped injection component that is built
 * on first use. onCreate injects fields before calling the parent. That way the fields the
 * injector sets on the parent class are ready when the parent's onCreate runs. onDestroy hands the
 * component to the leak watcher, drops it and closes the injected Realm.
 */
package com.base.sante.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.injection.components.ActivityComponent;
import com.base.sante.injection.components.DaggerActivityComponent;
import com.base.sante.injection.modules.ActivityModule;
import com.pelrofen.common.helpers.Utils;
import com.squareup.leakcanary.RefWatcher;

import io.realm.Realm;

import java.text.MessageFormat;

import javax.inject.Inject;

public class SplashScreenActivity extends com.pelrofen.common.activities.SplashScreenActivity {
    private ActivityComponent mActivityComponent;

    @Inject
    Realm realm;

    @Inject
    RefWatcher refWatcher;

    /**
     * Builds the component on the first call and caches it, so later calls return the same
     * instance until onDestroy clears the field.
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
    public int getActivityLayoutId() {
        return R.layout.activity_splashscreen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields, including those declared
        // in the parent class, are already set during the parent's setup.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        TextView versionAndBuildNumber = findViewById(R.id.version_and_build_number_tv);
        // MessageFormat puts the text from Utils into the {0} placeholder after "v. ".
        versionAndBuildNumber.setText(MessageFormat.format("v. {0}", Utils.getVersionAndBuildNumber(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (refWatcher != null) {
            // Watching the component after teardown lets the leak watcher report it if something
            // still holds a reference once it should be collectable.
            refWatcher.watch(mActivityComponent);
        }

        // Clearing the field means a later activityComponent() call would build a fresh component.
        mActivityComponent = null;

        // close the activity's reference to Realm
        if (realm != null) {
            realm.close();
        }
    }
}
