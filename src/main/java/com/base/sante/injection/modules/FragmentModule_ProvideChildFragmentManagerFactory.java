/*
 * Supplies the fragment's child FragmentManager by calling
 * FragmentModule.provideChildFragmentManager through get, provideInstance and a null-checked
 * proxy.
 */
package com.base.sante.injection.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideChildFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideChildFragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // No instance is cached here, so each get asks the fragment again.
    return provideInstance(module);
  }

  public static FragmentManager provideInstance(FragmentModule module) {
    return proxyProvideChildFragmentManager(module);
  }

  public static FragmentModule_ProvideChildFragmentManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideChildFragmentManagerFactory(module);
  }

  public static FragmentManager proxyProvideChildFragmentManager(FragmentModule instance) {
    // A null result becomes a NullPointerException with this message rather than an injected null.
    return Preconditions.checkNotNull(
        instance.provideChildFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
