/*
 * Supplies the activity's FragmentManager by chaining get to provideInstance to the proxy, which
 * calls ActivityModule.provideFragmentManager and null-checks the result; nothing is cached, so
 * each get calls the module again.
 */
package com.base.sante.injection.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module);
  }

  public static FragmentManager provideInstance(ActivityModule module) {
    return proxyProvideFragmentManager(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the failure surfaces here rather than at the injection site.
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
