/*
 * Exposes objects built from the Application passed in: the AppContext-qualified Context, its
 * Resources, a LeakCanary RefWatcher, and Realm access through RealmEncryptionHelper. The first
 * three are PerApplication-scoped, while the Realm configuration and Realm bindings are unscoped,
 * so every injection of them calls the helper again.
 */
package com.base.sante.injection.modules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.base.sante.injection.qualifiers.AppContext;
import com.base.sante.injection.scopes.PerApplication;
import com.pelrofen.common.helpers.RealmEncryptionHelper;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@Module
public class AppModule {

    private final Application mApp;

    public AppModule(Application app) {
        mApp = app;
    }

    @Provides @PerApplication @AppContext
    Context provideAppContext() {
        return mApp;
    }

    @Provides @PerApplication
    Resources provideResources() {
        return mApp.getResources();
    }

    @Provides @PerApplication
    RefWatcher provideRefWatcher() {
        // LeakCanary.install starts leak watching for the application and returns its RefWatcher,
        // which is why it sits in the application scope.
        return LeakCanary.install(mApp);
    }

    @Provides
    RealmConfiguration provideRealmConfiguration(){
        return RealmEncryptionHelper.getRealmConfiguration(mApp.getBaseContext());
    }

    @Provides
    Realm provideRealm(){ return RealmEncryptionHelper.getRealmInstance(mApp.getBaseContext());}
}
