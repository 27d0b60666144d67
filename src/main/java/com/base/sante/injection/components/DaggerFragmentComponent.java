/*
 * Fills the dependency fields of each screen fragment, taking every value from an
 * ActivityComponent supplied through the nested Builder. Callers build it with
 * builder().activityComponent(ac).build() and then call inject with a fragment. Each public inject
 * overload forwards to a private helper, and that helper passes the values to the fragment type's
 * MembersInjector. The activityComponent field is the only state: it is set once at construction
 * and read on every injection, so nothing is cached here and each call asks the activity component
 * again. A null from any provision method stops injection with a NullPointerException.
 */
package com.base.sante.injection.components;

import com.base.sante.fragments.AccueilFragment;
import com.base.sante.fragments.AccueilFragment_MembersInjector;
import com.base.sante.fragments.BaseDemarchesPjFragment;
import com.base.sante.fragments.BaseDemarchesPjFragment_MembersInjector;
import com.base.sante.fragments.CarteTPFragment;
import com.base.sante.fragments.CarteTPFragment_MembersInjector;
import com.base.sante.fragments.ContratBeneficiairesFragment;
import com.base.sante.fragments.ContratBeneficiairesFragment_MembersInjector;
import com.base.sante.fragments.ContratDetailsBeneficiaireFragment;
import com.base.sante.fragments.ContratDetailsBeneficiaireFragment_MembersInjector;
import com.base.sante.fragments.ContratFragment;
import com.base.sante.fragments.ContratFragment_MembersInjector;
import com.base.sante.fragments.ContratGarantieListFragment;
import com.base.sante.fragments.ContratGarantieListFragment_MembersInjector;
import com.base.sante.fragments.ContratGarantieThemeListFragment;
import com.base.sante.fragments.ContratGarantieThemeListFragment_MembersInjector;
import com.base.sante.fragments.ContratGarantiesFragment;
import com.base.sante.fragments.ContratGarantiesFragment_MembersInjector;
import com.base.sante.fragments.DemarchesReclamationIntroFragment;
import com.base.sante.fragments.DemarchesReclamationIntroFragment_MembersInjector;
import com.base.sante.fragments.DemarchesWithFormFragment;
import com.base.sante.fragments.DemarchesWithFormFragment_MembersInjector;
import com.base.sante.fragments.OutilsFragment;
import com.base.sante.fragments.OutilsFragment_MembersInjector;
import com.base.sante.fragments.PecHospiFragment;
import com.base.sante.fragments.PecHospiFragment_MembersInjector;
import com.base.sante.fragments.ProfessionnelsFormFragment;
import com.base.sante.fragments.ProfessionnelsFormFragment_MembersInjector;
import com.base.sante.fragments.ProfessionnelsFragment;
import com.base.sante.fragments.ProfessionnelsFragment_MembersInjector;
import com.base.sante.fragments.ProfessionnelsListFragment;
import com.base.sante.fragments.ProfessionnelsListFragment_MembersInjector;
import com.base.sante.fragments.RemboursementDetailsFragment;
import com.base.sante.fragments.RemboursementDetailsFragment_MembersInjector;
import com.base.sante.fragments.RemboursementsFragment;
import com.base.sante.fragments.RemboursementsFragment_MembersInjector;
import com.base.sante.fragments.ResteAChargeEtape1Fragment;
import com.base.sante.fragments.ResteAChargeEtape1Fragment_MembersInjector;
import com.base.sante.fragments.ResteAChargeEtape4Fragment;
import com.base.sante.fragments.ResteAChargeEtape4Fragment_MembersInjector;
import com.base.sante.fragments.ResteAChargeEtape5Fragment;
import com.base.sante.fragments.ResteAChargeEtape5Fragment_MembersInjector;
import com.base.sante.fragments.ResteAChargeFragment;
import com.base.sante.fragments.ResteAChargeFragment_MembersInjector;
import com.base.sante.fragments.UrgencesFragment;
import com.base.sante.fragments.UrgencesFragment_MembersInjector;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.fragments.PaiementsDetailFragment;
import com.pelrofen.common.fragments.PaiementsFragment;

import dagger.internal.Preconditions;

/**
 * Implements every FragmentComponent overload. Java picks the overload from the argument's
 * compile-time type, so a fragment held in a variable of a supertype gets only the members that
 * the supertype's overload sets.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of every injected value. It is assigned only in initialize and never changed
   * afterwards, and Builder.build has already ensured it is non-null before the constructor runs.
   */
  private ActivityComponent activityComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that
   * activityComponent was set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder must receive activityComponent before build is called, or build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's reference at construction. Calling activityComponent again on the same
   * Builder afterwards does not change a component that was already built.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(AccueilFragment fragment) {
    // The helper returns the same instance it was given, and that return value is discarded here
    // because the fragment's fields are set in place.
    injectAccueilFragment(fragment);
  }

  @Override
  public void inject(BaseDemarchesPjFragment fragment) {
    injectBaseDemarchesPjFragment(fragment);
  }

  @Override
  public void inject(DemarchesWithFormFragment fragment) {
    injectDemarchesWithFormFragment(fragment);
  }

  @Override
  public void inject(DemarchesReclamationIntroFragment fragment) {
    injectDemarchesReclamationIntroFragment(fragment);
  }

  @Override
  public void inject(CarteTPFragment fragment) {
    injectCarteTPFragment(fragment);
  }

  @Override
  public void inject(ContratFragment fragment) {
    injectContratFragment(fragment);
  }

  @Override
  public void inject(ContratBeneficiairesFragment fragment) {
    injectContratBeneficiairesFragment(fragment);
  }

  @Override
  public void inject(ContratDetailsBeneficiaireFragment fragment) {
    injectContratDetailsBeneficiaireFragment(fragment);
  }

  @Override
  public void inject(ContratGarantiesFragment fragment) {
    injectContratGarantiesFragment(fragment);
  }

  @Override
  public void inject(ContratGarantieListFragment fragment) {
    injectContratGarantieListFragment(fragment);
  }

  @Override
  public void inject(ContratGarantieThemeListFragment fragment) {
    injectContratGarantieThemeListFragment(fragment);
  }

  @Override
  public void inject(OutilsFragment fragment) {
    injectOutilsFragment(fragment);
  }

  @Override
  public void inject(PecHospiFragment fragment) {
    injectPecHospiFragment(fragment);
  }

  @Override
  public void inject(ProfessionnelsFragment fragment) {
    injectProfessionnelsFragment(fragment);
  }

  @Override
  public void inject(ProfessionnelsFormFragment fragment) {
    injectProfessionnelsFormFragment(fragment);
  }

  @Override
  public void inject(ProfessionnelsListFragment fragment) {
    injectProfessionnelsListFragment(fragment);
  }

  @Override
  public void inject(RemboursementDetailsFragment fragment) {
    injectRemboursementDetailsFragment(fragment);
  }

  @Override
  public void inject(RemboursementsFragment fragment) {
    injectRemboursementsFragment(fragment);
  }

  @Override
  public void inject(ResteAChargeFragment fragment) {
    injectResteAChargeFragment(fragment);
  }

  @Override
  public void inject(ResteAChargeEtape1Fragment fragment) {
    injectResteAChargeEtape1Fragment(fragment);
  }

  @Override
  public void inject(ResteAChargeEtape4Fragment fragment) {
    injectResteAChargeEtape4Fragment(fragment);
  }

  @Override
  public void inject(ResteAChargeEtape5Fragment fragment) {
    injectResteAChargeEtape5Fragment(fragment);
  }

  @Override
  public void inject(UrgencesFragment fragment) {
    injectUrgencesFragment(fragment);
  }

  /**
   * Empty body: the call is accepted but assigns nothing, so the fragment's fields keep whatever
   * values they already had.
   */
  @Override
  public void inject(PaiementsDetailFragment fragment) {}

  /**
   * Also a no-op, like the PaiementsDetailFragment overload above it.
   */
  @Override
  public void inject(PaiementsFragment fragment) {}

  /**
   * Sets three members in the order refWatcher, resources, userDataAPI. If resources() returns
   * null, checkNotNull throws after refWatcher has already been assigned, which leaves the
   * fragment only partly injected.
   */
  private AccueilFragment injectAccueilFragment(AccueilFragment instance) {
    // checkNotNull returns its argument when it is non-null and otherwise throws
    // NullPointerException with this message, so a null never reaches the fragment's field.
    AccueilFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    AccueilFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    AccueilFragment_MembersInjector.injectUserDataAPI(instance, Preconditions.checkNotNull(activityComponent.userDataAPI(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs both a fragment manager and a realm. Each is requested from the activity component at
   * the moment this fragment is injected.
   */
  private BaseDemarchesPjFragment injectBaseDemarchesPjFragment(BaseDemarchesPjFragment instance) {
    // The fragment manager is set before realm, so a null realm fails after the manager has
    // already been assigned.
    BaseDemarchesPjFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    BaseDemarchesPjFragment_MembersInjector.injectRealm(instance, Preconditions.checkNotNull(activityComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the default fragment manager is set. DemarchesReclamationIntroFragment below receives
   * exactly the same single value.
   */
  private DemarchesWithFormFragment injectDemarchesWithFormFragment(DemarchesWithFormFragment instance) {
    DemarchesWithFormFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DemarchesReclamationIntroFragment injectDemarchesReclamationIntroFragment(DemarchesReclamationIntroFragment instance) {
    DemarchesReclamationIntroFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * From CarteTPFragment through ContratGarantieThemeListFragment, each of the seven helpers sets
   * only refWatcher, one call per fragment.
   */
  private CarteTPFragment injectCarteTPFragment(CarteTPFragment instance) {
    CarteTPFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContratFragment injectContratFragment(ContratFragment instance) {
    ContratFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContratBeneficiairesFragment injectContratBeneficiairesFragment(ContratBeneficiairesFragment instance) {
    ContratBeneficiairesFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContratDetailsBeneficiaireFragment injectContratDetailsBeneficiaireFragment(ContratDetailsBeneficiaireFragment instance) {
    ContratDetailsBeneficiaireFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContratGarantiesFragment injectContratGarantiesFragment(ContratGarantiesFragment instance) {
    ContratGarantiesFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContratGarantieListFragment injectContratGarantieListFragment(ContratGarantieListFragment instance) {
    ContratGarantieListFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContratGarantieThemeListFragment injectContratGarantieThemeListFragment(ContratGarantieThemeListFragment instance) {
    ContratGarantieThemeListFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * OutilsFragment receives the fragment manager, refWatcher and resources in that order. A
   * failure on resources leaves the first two already set.
   */
  private OutilsFragment injectOutilsFragment(OutilsFragment instance) {
    OutilsFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    OutilsFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    OutilsFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment manager and then refWatcher. ProfessionnelsListFragment and
   * RemboursementDetailsFragment get the same pair in the same order.
   */
  private PecHospiFragment injectPecHospiFragment(PecHospiFragment instance) {
    PecHospiFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    PecHospiFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ProfessionnelsFragment and ProfessionnelsFormFragment both receive refWatcher alone.
   */
  private ProfessionnelsFragment injectProfessionnelsFragment(ProfessionnelsFragment instance) {
    ProfessionnelsFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProfessionnelsFormFragment injectProfessionnelsFormFragment(ProfessionnelsFormFragment instance) {
    ProfessionnelsFormFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same pair as PecHospiFragment: fragment manager first, then refWatcher.
   */
  private ProfessionnelsListFragment injectProfessionnelsListFragment(ProfessionnelsListFragment instance) {
    ProfessionnelsListFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    ProfessionnelsListFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RemboursementDetailsFragment injectRemboursementDetailsFragment(RemboursementDetailsFragment instance) {
    RemboursementDetailsFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    RemboursementDetailsFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds navigator after refWatcher. UrgencesFragment at the end receives this same pair in the
   * same order.
   */
  private RemboursementsFragment injectRemboursementsFragment(RemboursementsFragment instance) {
    RemboursementsFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    RemboursementsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(activityComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the most values of any fragment here: four. It is the only one given resteAChargeAPI,
   * while the step fragments below take resteAChargeRepo without the API.
   */
  private ResteAChargeFragment injectResteAChargeFragment(ResteAChargeFragment instance) {
    ResteAChargeFragment_MembersInjector.injectDefaultFragmentManager(instance, Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method"));
    ResteAChargeFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ResteAChargeFragment_MembersInjector.injectResteAChargeAPI(instance, Preconditions.checkNotNull(activityComponent.resteAChargeAPI(), "Cannot return null from a non-@Nullable component method"));
    // Whether this repo is the same object the step fragments receive depends on how the activity
    // component provides resteAChargeRepo, not on this class.
    ResteAChargeFragment_MembersInjector.injectResteAChargeRepo(instance, Preconditions.checkNotNull(activityComponent.resteAChargeRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The first step fragment receives refWatcher and then resteAChargeRepo, with no fragment
   * manager.
   */
  private ResteAChargeEtape1Fragment injectResteAChargeEtape1Fragment(ResteAChargeEtape1Fragment instance) {
    ResteAChargeEtape1Fragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ResteAChargeEtape1Fragment_MembersInjector.injectResteAChargeRepo(instance, Preconditions.checkNotNull(activityComponent.resteAChargeRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Among the step fragments, only Etape4 also receives resources, which is injected between
   * refWatcher and resteAChargeRepo.
   */
  private ResteAChargeEtape4Fragment injectResteAChargeEtape4Fragment(ResteAChargeEtape4Fragment instance) {
    ResteAChargeEtape4Fragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ResteAChargeEtape4Fragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    ResteAChargeEtape4Fragment_MembersInjector.injectResteAChargeRepo(instance, Preconditions.checkNotNull(activityComponent.resteAChargeRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two values as Etape1, in the same order.
   */
  private ResteAChargeEtape5Fragment injectResteAChargeEtape5Fragment(ResteAChargeEtape5Fragment instance) {
    ResteAChargeEtape5Fragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ResteAChargeEtape5Fragment_MembersInjector.injectResteAChargeRepo(instance, Preconditions.checkNotNull(activityComponent.resteAChargeRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects refWatcher and then navigator, matching RemboursementsFragment.
   */
  private UrgencesFragment injectUrgencesFragment(UrgencesFragment instance) {
    UrgencesFragment_MembersInjector.injectRefWatcher(instance, Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    UrgencesFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(activityComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required dependency. Setters return this so they can be chained, and calling
   * a setter again replaces the earlier value, with the last call winning.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Validates and then constructs. For example, builder().build() with no activityComponent
     * throws IllegalStateException, whose message is ActivityComponent's canonical name followed
     * by " must be set".
     */
    public FragmentComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     *
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Still rejects a null argument with NullPointerException, even though the module is then
      // dropped and never stored.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is refused here, at the moment it is set, so build's own check fires only when this
      // setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
