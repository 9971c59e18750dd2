/*
 * Supplies a WelcomeView by calling WelcomeModule.provideView once per get and rejecting a null
 * result.
 */
package com.drararo.helios.feature.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideViewFactory implements Factory<WelcomeView> {
  private final WelcomeModule module;

  public WelcomeModule_ProvideViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public WelcomeView get() {
    return provideView(module);
  }

  public static WelcomeModule_ProvideViewFactory create(WelcomeModule module) {
    return new WelcomeModule_ProvideViewFactory(module);
  }

  /**
   * Throws a NullPointerException if provideView returns null. Nothing is cached here; the
   * DoubleCheck wrapper in the component gives reuse.
   */
  public static WelcomeView provideView(WelcomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
