/*
 * Supplies a Navigator from an ActivityModule by calling its provideNavigator method again on
 * every get(), so any reuse of one instance has to come from whoever wraps this factory.
 */
package com.drararo.helios;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavigatorFactory(module);
  }

  /**
   * get() routes through this static method, which also works without a factory instance; it
   * throws NullPointerException when ActivityModule.provideNavigator returns null.
   */
  public static Navigator provideNavigator(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
