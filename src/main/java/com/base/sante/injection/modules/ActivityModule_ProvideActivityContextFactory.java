/*
 * Supplies the activity Context to the graph: get passes through provideInstance to
 * proxyProvideActivityContext, which calls ActivityModule.provideActivityContext anew on every
 * call and keeps nothing itself.
 */
package com.base.sante.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException with the message below, so a missing
   * context fails at injection time rather than later.
   */
  public static Context proxyProvideActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
