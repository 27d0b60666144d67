/*
 * Exposes one Fragment's child FragmentManager to the injection graph under the
 * ChildFragmentManager qualifier, in the PerFragment scope.
 */
package com.base.sante.injection.modules;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.base.sante.injection.qualifiers.ChildFragmentManager;
import com.base.sante.injection.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment lifecycle module
 */

@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    @ChildFragmentManager
    FragmentManager provideChildFragmentManager() {
        // The child manager handles fragments nested inside this fragment and is separate from the
        // activity-level manager that ActivityModule provides.
        return mFragment.getChildFragmentManager();
    }
}
