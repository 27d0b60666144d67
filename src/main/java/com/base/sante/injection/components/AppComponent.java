/*
 * Declares the application-scoped Dagger graph assembled from AppModule, NetModule and DataModule.
 * It publishes the objects listed below so that a component depending on this one can inject them.
 * Any binding of those modules that is not listed here stays out of reach of such components.
 */
package com.base.sante.injection.components;

import android.content.Context;
import android.content.res.Resources;

import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;
import com.base.sante.injection.modules.AppModule;
import com.base.sante.injection.modules.DataModule;
import com.base.sante.injection.modules.NetModule;
import com.base.sante.injection.qualifiers.AppContext;
import com.base.sante.injection.scopes.PerApplication;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.squareup.leakcanary.RefWatcher;

import dagger.Component;

import io.realm.Realm;

/**
 * Application-wide component; its provision methods are what the activity component takes from it.
 */
@PerApplication
@Component(modules = {AppModule.class, NetModule.class, DataModule.class})
public interface AppComponent {

    // Only requests qualified with @AppContext match this binding; an unqualified Context request
    // does not match it.
    @AppContext
    Context appContext();

    Resources resources();

    RefWatcher refWatcher();

    Realm realm();

    ResteAChargeRepo resteAChargeRepo();

    ResteAChargeAPI resteAChargeAPI();

    UserAuthenticationAPI userAuthenticationAPI();

    UserDataAPI userDataAPI();
}
