/*
 * Implements the per-activity graph. Activity-level bindings are built from ActivityModule and
 * cached for the life of each component. Each application-level request is forwarded to the
 * wrapped AppComponent and null-checked. The Builder must receive both the module and the app
 * component before build, and initialize then wires the three cached providers. Each working
 * inject overload delegates to a private helper, which calls static member-injector setters with
 * either a cached provider value or a fresh appComponent lookup.
 */
package com.base.sante.injection.components;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.AccueilActivity_MembersInjector;
import com.base.sante.activities.AideActivity;
import com.base.sante.activities.AideActivity_MembersInjector;
import com.base.sante.activities.ContactPartenaireActivity;
import com.base.sante.activities.ContactPartenaireActivity_MembersInjector;
import com.base.sante.activities.MainActivity;
import com.base.sante.activities.MainActivity_MembersInjector;
import com.base.sante.activities.SplashScreenActivity;
import com.base.sante.activities.UrgencesActivity;
import com.base.sante.activities.UrgencesActivity_MembersInjector;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;
import com.base.sante.injection.modules.ActivityModule;
import com.base.sante.injection.modules.ActivityModule_ProvideActivityContextFactory;
import com.base.sante.injection.modules.ActivityModule_ProvideFragmentManagerFactory;
import com.base.sante.injection.modules.ActivityModule_ProvideNavigatorFactory;
import com.pelrofen.common.activities.ActualiteDetailsActivity;
import com.pelrofen.common.activities.ActualitesActivity;
import com.pelrofen.common.activities.LoginActivity_MembersInjector;
import com.pelrofen.common.activities.SplashScreenActivity_MembersInjector;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent graph: every app-level accessor and injection helper reads through it rather than
   * keeping its own copies.
   */
  private AppComponent appComponent;

  /**
   * Each of these three wraps a module factory in DoubleCheck, so the first get() calls the module
   * and later calls on this component return that same object.
   */
  private Provider<Context> provideActivityContextProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor, so all three providers exist before any accessor or inject call.
   * The Builder's ActivityModule is read only here.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule));
    this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(builder.activityModule));
  }

  /**
   * App-level accessors ask appComponent on every call. checkNotNull turns a null answer into a
   * NullPointerException with the given message instead of returning null.
   */
  @Override
  public Context appContext() {
    return Preconditions.checkNotNull(
        appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        appComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefWatcher refWatcher() {
    return Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Realm realm() {
    return Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResteAChargeRepo resteAChargeRepo() {
    return Preconditions.checkNotNull(
        appComponent.resteAChargeRepo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResteAChargeAPI resteAChargeAPI() {
    return Preconditions.checkNotNull(
        appComponent.resteAChargeAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserAuthenticationAPI userAuthenticationAPI() {
    return Preconditions.checkNotNull(
        appComponent.userAuthenticationAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserDataAPI userDataAPI() {
    return Preconditions.checkNotNull(
        appComponent.userDataAPI(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * These three return the instances cached in this component, so repeated calls within one
   * activity graph share them.
   */
  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public FragmentManager defaultFragmentManager() {
    return provideFragmentManagerProvider.get();
  }

  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * The public overloads route to the matching private helper, and the helpers return the instance
   * for chaining.
   */
  @Override
  public void inject(AccueilActivity accueilActivity) {
    injectAccueilActivity(accueilActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ActualiteDetailsActivity actualiteDetailsActivity) {
  }

  @Override
  public void inject(ActualitesActivity actualitesActivity) {
  }

  @Override
  public void inject(UrgencesActivity urgencesActivity) {
    injectUrgencesActivity(urgencesActivity);
  }

  @Override
  public void inject(ContactPartenaireActivity contactPartenaireActivity) {
    injectContactPartenaireActivity(contactPartenaireActivity);
  }

  @Override
  public void inject(AideActivity aideActivity) {
    injectAideActivity(aideActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  /**
   * Fills six fields in this order. Realm, user data API, ref watcher and resources each come from
   * a fresh appComponent call. The fragment manager and navigator come from this component's
   * cache, so they are the same objects that defaultFragmentManager() and navigator() return.
   */
  private AccueilActivity injectAccueilActivity(AccueilActivity instance) {
    AccueilActivity_MembersInjector.injectRealm(instance, Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    AccueilActivity_MembersInjector.injectUserDataAPI(instance, Preconditions.checkNotNull(
        appComponent.userDataAPI(), "Cannot return null from a non-@Nullable component method"));
    AccueilActivity_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    AccueilActivity_MembersInjector.injectResources(instance, Preconditions.checkNotNull(
        appComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    AccueilActivity_MembersInjector.injectDefaultFragmentManager(instance, provideFragmentManagerProvider.get());
    AccueilActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Setters from the common package's login injector run before MainActivity's own, so the
   * navigator and authentication API are set first.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    LoginActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    LoginActivity_MembersInjector.injectUserAuthenticationAPI(instance, Preconditions.checkNotNull(
        appComponent.userAuthenticationAPI(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectRealm(instance, Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UrgencesActivity injectUrgencesActivity(UrgencesActivity instance) {
    UrgencesActivity_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    UrgencesActivity_MembersInjector.injectDefaultFragmentManager(instance, provideFragmentManagerProvider.get());
    UrgencesActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private ContactPartenaireActivity injectContactPartenaireActivity(
      ContactPartenaireActivity instance) {
    ContactPartenaireActivity_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ContactPartenaireActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Receives only a ref watcher and the cached fragment manager; no navigator is set here.
   */
  private AideActivity injectAideActivity(AideActivity instance) {
    AideActivity_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    AideActivity_MembersInjector.injectDefaultFragmentManager(instance, provideFragmentManagerProvider.get());
    return instance;
  }

  /**
   * Setters from the common library's injector run first, then the app's own SplashScreenActivity
   * injector adds realm and ref watcher. The fully qualified name tells apart the two injector
   * classes that share a simple name.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectUserAuthenticationAPI(instance, Preconditions.checkNotNull(
        appComponent.userAuthenticationAPI(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectUserDataAPI(instance, Preconditions.checkNotNull(
        appComponent.userDataAPI(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    com.base.sante.activities.SplashScreenActivity_MembersInjector.injectRealm(instance, Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    com.base.sante.activities.SplashScreenActivity_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(
        appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once through checkNotNull, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either input was never set; the
     * module is checked first.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
