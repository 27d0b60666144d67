/*
 * Fills the three injected fields of an OutilsFragment from providers. Each injectMembers call
 * asks every provider for a value in a fixed order: fragment manager, leak watcher, then
 * resources. Each value is written straight into the fragment's package-visible fields. The static
 * setters allow each field to be set on its own.
 */
package com.base.sante.fragments;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutilsFragment_MembersInjector implements MembersInjector<OutilsFragment> {
    private final Provider<FragmentManager> defaultFragmentManagerProvider;

    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<Resources> resourcesProvider;

    public OutilsFragment_MembersInjector(
            Provider<FragmentManager> defaultFragmentManagerProvider,
            Provider<RefWatcher> refWatcherProvider,
            Provider<Resources> resourcesProvider) {
        this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<OutilsFragment> create(
            Provider<FragmentManager> defaultFragmentManagerProvider,
            Provider<RefWatcher> refWatcherProvider,
            Provider<Resources> resourcesProvider) {
        return new OutilsFragment_MembersInjector(
                defaultFragmentManagerProvider, refWatcherProvider, resourcesProvider);
    }

    /**
     * Provider.get runs on every injection, so whether instances are shared depends on each
     * provider's scope.
     */
    @Override
    public void injectMembers(OutilsFragment instance) {
        injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
        injectRefWatcher(instance, refWatcherProvider.get());
        injectResources(instance, resourcesProvider.get());
    }

    public static void injectDefaultFragmentManager(
            OutilsFragment instance, FragmentManager defaultFragmentManager) {
        // Writes the field directly from another class, so the target fields in OutilsFragment
        // cannot be private.
        instance.defaultFragmentManager = defaultFragmentManager;
    }

    public static void injectRefWatcher(OutilsFragment instance, RefWatcher refWatcher) {
        instance.refWatcher = refWatcher;
    }

    public static void injectResources(OutilsFragment instance, Resources resources) {
        instance.resources = resources;
    }
}
