/*
 * Exposes one AppCompatActivity to the injection graph as the ActivityContext-qualified Context,
 * as its support FragmentManager and as a Navigator wrapping it, all under the PerActivity scope.
 */
package com.base.sante.injection.modules;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.base.sante.injection.qualifiers.ActivityContext;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.injection.scopes.PerActivity;
import com.pelrofen.common.ui.base.navigator.ActivityNavigator;
import com.pelrofen.common.ui.base.navigator.Navigator;

import dagger.Module;
import dagger.Provides;

/**
 * Activity lifecycle module
 */

@Module
public class ActivityModule {

    /**
     * A strong reference held for the module's whole life, so a module kept past its activity also
     * keeps that activity in memory.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides @PerActivity @ActivityContext
    Context provideActivityContext() {
        return mActivity;
    }

    @Provides @PerActivity @ActivityFragmentManager
    FragmentManager provideFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @Provides @PerActivity
    Navigator provideNavigator(){ return new ActivityNavigator(mActivity); }
}
