/*
 * Supplies a Toolbar from an ActivityModule by calling its provideToolbar method again on every
 * get(), so any reuse of one instance has to come from whoever wraps this factory.
 */
package com.drararo.helios;

import androidx.appcompat.widget.Toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideToolbarFactory implements Factory<Toolbar> {
  private final ActivityModule module;

  public ActivityModule_ProvideToolbarFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Toolbar get() {
    return provideToolbar(module);
  }

  public static ActivityModule_ProvideToolbarFactory create(ActivityModule module) {
    return new ActivityModule_ProvideToolbarFactory(module);
  }

  /**
   * get() routes through this static method, which also works without a factory instance; it
   * throws NullPointerException when ActivityModule.provideToolbar returns null, so the failure
   * shows at lookup.
   */
  public static Toolbar provideToolbar(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbar());
  }
}
