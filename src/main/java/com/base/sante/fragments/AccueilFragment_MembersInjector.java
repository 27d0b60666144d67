/*
 * Dagger members injector for AccueilFragment. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and stores it on the fragment through a static
 * method for that field.
 */
package com.base.sante.fragments;

import android.content.res.Resources;

import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccueilFragment_MembersInjector implements MembersInjector<AccueilFragment> {
    //=======================================================================
    // Members
    //=======================================================================
    private final Provider<Resources> resourcesProvider;
    private final Provider<UserDataAPI> userDataAPIProvider;
    private final Provider<RefWatcher> refWatcherProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public AccueilFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
                                           Provider<Resources> resourcesProvider,
                                           Provider<UserDataAPI> userDataAPIProvider)
    {
        this.refWatcherProvider = refWatcherProvider;
        this.resourcesProvider = resourcesProvider;
        this.userDataAPIProvider = userDataAPIProvider;
    }

    //-----------------------------------------------------------------------
    // Static Creators
    //-----------------------------------------------------------------------

    public static MembersInjector<AccueilFragment> create(
            Provider<RefWatcher> refWatcherProvider,
            Provider<Resources> resourcesProvider,
            Provider<UserDataAPI> userDataAPIProvider)
    {
        // Takes the providers in the same refWatcher, resources, userDataAPI order as the
        // constructor.
        return new AccueilFragment_MembersInjector(refWatcherProvider, resourcesProvider, userDataAPIProvider);
    }

    //=======================================================================
    // MembersInjector
    //=======================================================================
    @Override
    public void injectMembers(AccueilFragment instance)
    {
        // Calls get on each provider for every fragment injected, so whether fragments share an
        // instance depends on how each provider is scoped.
        injectRefWatcher(instance, refWatcherProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectUserDataAPI(instance, userDataAPIProvider.get());
    }

    //=======================================================================
    // Static Injectors
    //=======================================================================
    //-----------------------------------------------------------------------
    // refWatcher
    //-----------------------------------------------------------------------
    public static void injectRefWatcher(AccueilFragment instance, RefWatcher refWatcher)
    {
        // These assignments compile because refWatcher and userDataAPI are package-private and
        // resources is protected in AccueilFragment. The injector must therefore stay in the
        // fragment's package, and making those fields private would break it.
        instance.refWatcher = refWatcher;
    }

    //-----------------------------------------------------------------------
    // resources
    //-----------------------------------------------------------------------
    public static void injectResources(AccueilFragment instance, Resources resources)
    {
        instance.resources = resources;
    }

    //-----------------------------------------------------------------------
    // userDataAPI
    //-----------------------------------------------------------------------
    public static void injectUserDataAPI(AccueilFragment instance, UserDataAPI userDataAPI)
    {
        instance.userDataAPI = userDataAPI;
    }
}
