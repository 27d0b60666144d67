/*
 * Sets up the application at process start. It fills the Utils globals for application,
 * environment and organisation from the build type and flavor, initialises Realm and the base URL,
 * builds the app-wide Dagger component and installs an RxJava error handler, then hands over to
 * the base class. The instance and the component are kept in static fields, which activities read
 * to build their own per-activity components. The remaining overrides tell the shared base
 * application which activities, assertion source and tracker configuration this app uses.
 */
package com.base.sante;

import android.content.Context;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.AppComponent;
import com.base.sante.injection.components.DaggerAppComponent;
import com.base.sante.injection.modules.AppModule;
import com.base.sante.injection.modules.NetModule;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.activities.ActualiteDetailsActivity;
import com.pelrofen.common.activities.LegalActivity;
import com.pelrofen.common.services.helpers.ApplicationType;
import com.pelrofen.common.services.helpers.EnvironnementType;
import com.pelrofen.common.services.helpers.PartenaireType;
import com.pelrofen.common.services.helpers.http.Assertion;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;

import timber.log.Timber;

public class BaseSante extends BaseApp {

    private static AppComponent sAppComponent;
    private static BaseSante sInstance;

    public static BaseSante getInstance() {
        return sInstance;
    }

    /**
     * Null until onCreate has run; activities call this when they build their ActivityComponent,
     * so they must not be created earlier.
     */
    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        Utils.APPLICATION = ApplicationType.aSante.toString();
        Utils.ENVIRONNEMENT = EnvironnementType.fromBuildType(BuildConfig.BUILD_TYPE).toString();
        Utils.ORGANISATION = PartenaireType.fromBuildFlavor(BuildConfig.FLAVOR).toString();
        // Realm must be initialised before any Realm instance is opened, so this call comes before
        // the component that supplies Realm is built.
        Realm.init(this);
        Utils.initBaseUrl(this, BuildConfig.FLAVOR, BuildConfig.BUILD_TYPE);
        sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(this))
                .build();
        // Sends errors that RxJava cannot deliver to a subscriber to Timber's error log, instead
        // of the default handling that passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(Timber::e);
        // Runs last, so base-class startup already sees the instance, the component and the Utils
        // values.
        super.onCreate();
    }

    @Override
    public Assertion getAssertion(Context context) {
        return Utils.getAssertion(context);
    }

    @Override
    public Assertion getAssertion() {
        return Utils.getAssertion();
    }

    @Override
    public Class getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public Class getActualiteDetailActivity() {
        return ActualiteDetailsActivity.class;
    }

    @Override
    public Class getAccueilActivity() {
        return AccueilActivity.class;
    }

    @Override
    public Class getLegalActivity() {
        return LegalActivity.class;
    }

    @Override
    public int getGATrakerConfigId() {
        return R.xml.global_tracker;
    }
}
