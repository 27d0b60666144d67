/*
 * Declares the per-activity dependency graph. It builds on the application component and, by
 * extending it, re-exports all of its bindings. ActivityModule adds an activity context, a
 * fragment manager and a navigator. The inject methods list the activity types whose fields this
 * graph fills.
 */
package com.base.sante.injection.components;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.AideActivity;
import com.base.sante.activities.ContactPartenaireActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.activities.SplashScreenActivity;
import com.base.sante.activities.UrgencesActivity;
import com.base.sante.injection.modules.ActivityModule;
import com.base.sante.injection.qualifiers.ActivityContext;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.injection.scopes.PerActivity;
import com.pelrofen.common.activities.ActualiteDetailsActivity;
import com.pelrofen.common.activities.ActualitesActivity;
import com.pelrofen.common.ui.base.navigator.Navigator;

import dagger.Component;

/**
 * The ActivityContext and ActivityFragmentManager qualifiers keep these bindings apart from an
 * unqualified Context or FragmentManager in the application graph.
 */
@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent extends AppComponent {

    // Injection context activité
    @ActivityContext
    Context activityContext();
    // Injection du gestionnaire de fragments
    @ActivityFragmentManager
    FragmentManager defaultFragmentManager();
    // Injection du navigator
    Navigator navigator();

    // Setup Activity to inject
    void inject(MainActivity mainActivity);
    void inject(UrgencesActivity urgencesActivity);
    void inject(ContactPartenaireActivity contactPartenaireActivity);
    void inject(AideActivity aideActivity);
    void inject(SplashScreenActivity splashScreenActivity);
    void inject(AccueilActivity accueilActivity);

    // ActivityComponent common
    void inject(ActualiteDetailsActivity actualiteDetailsActivity);
    void inject(ActualitesActivity actualitesActivity);

}
