/*
 * Declares the injection entry points for the app's fragments, one inject overload per fragment
 * type. The component depends on ActivityComponent and lists FragmentModule. A fragment calls the
 * overload for its own type on a component that was built with its ActivityComponent.
 */
package com.base.sante.injection.components;

import com.base.sante.fragments.AccueilFragment;
import com.base.sante.fragments.BaseDemarchesPjFragment;
import com.base.sante.fragments.CarteTPFragment;
import com.base.sante.fragments.ContratBeneficiairesFragment;
import com.base.sante.fragments.ContratDetailsBeneficiaireFragment;
import com.base.sante.fragments.ContratFragment;
import com.base.sante.fragments.ContratGarantieListFragment;
import com.base.sante.fragments.ContratGarantieThemeListFragment;
import com.base.sante.fragments.ContratGarantiesFragment;
import com.base.sante.fragments.DemarchesReclamationIntroFragment;
import com.base.sante.fragments.DemarchesWithFormFragment;
import com.base.sante.fragments.OutilsFragment;
import com.base.sante.fragments.PecHospiFragment;
import com.base.sante.fragments.ProfessionnelsFormFragment;
import com.base.sante.fragments.ProfessionnelsFragment;
import com.base.sante.fragments.ProfessionnelsListFragment;
import com.base.sante.fragments.RemboursementDetailsFragment;
import com.base.sante.fragments.RemboursementsFragment;
import com.base.sante.fragments.ResteAChargeEtape1Fragment;
import com.base.sante.fragments.ResteAChargeEtape4Fragment;
import com.base.sante.fragments.ResteAChargeEtape5Fragment;
import com.base.sante.fragments.ResteAChargeFragment;
import com.base.sante.fragments.UrgencesFragment;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.scopes.PerFragment;
import com.pelrofen.common.fragments.PaiementsDetailFragment;
import com.pelrofen.common.fragments.PaiementsFragment;

import dagger.Component;

/**
 * Under dependencies, this component can use only what ActivityComponent exposes through its
 * provision methods, so any value a fragment needs must be exposed there. PerFragment is the scope
 * annotation the component carries.
 */
@PerFragment
@Component(
  dependencies = ActivityComponent.class,
  modules = FragmentModule.class
)
public interface FragmentComponent {
  /**
   * Overloads are resolved by the argument's static type. Passing a fragment through a variable of
   * a supertype therefore runs that supertype's injection instead.
   */
  void inject(AccueilFragment fragment);

  void inject(BaseDemarchesPjFragment fragment);

  void inject(DemarchesWithFormFragment fragment);

  void inject(DemarchesReclamationIntroFragment fragment);

  void inject(CarteTPFragment carteTPFragment);

  void inject(ContratFragment contratFragment);

  void inject(ContratBeneficiairesFragment contratBeneficiairesFragment);

  void inject(ContratDetailsBeneficiaireFragment contratDetailsBeneficiaireFragment);

  void inject(ContratGarantiesFragment contratGarantiesFragment);

  void inject(ContratGarantieListFragment contratGarantieListFragment);

  void inject(ContratGarantieThemeListFragment contratGarantieThemeListFragment);

  void inject(OutilsFragment fragment);

  void inject(PecHospiFragment fragment);

  void inject(ProfessionnelsFragment fragment);

  void inject(ProfessionnelsFormFragment fragment);

  void inject(ProfessionnelsListFragment fragment);

  void inject(RemboursementDetailsFragment fragment);

  void inject(RemboursementsFragment fragment);

  /**
   * This overload needs the most values, so ActivityComponent must expose both resteAChargeAPI and
   * resteAChargeRepo, alongside refWatcher and the default fragment manager.
   */
  void inject(ResteAChargeFragment fragment);

  void inject(ResteAChargeEtape1Fragment fragment);

  void inject(ResteAChargeEtape4Fragment fragment);

  void inject(ResteAChargeEtape5Fragment fragment);

  /**
   * UrgencesFragment relies on navigator being exposed by ActivityComponent, as
   * RemboursementsFragment does.
   */
  void inject(UrgencesFragment fragment);

  /**
   * The fragment types in com.pelrofen.common have no injectable members in the generated code, so
   * these two calls do nothing.
   */
  void inject(PaiementsDetailFragment fragment);

  void inject(PaiementsFragment fragment);
}
