/*
 * Wraps InstallModule.provideView() as a Factory. Each get() calls the module again and throws
 * NullPointerException on a null view, so getting one view per component relies on the DoubleCheck
 * wrapper around it.
 */
package com.drararo.helios.feature.install;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallModule_ProvideViewFactory implements Factory<InstallView> {
  private final InstallModule module;

  public InstallModule_ProvideViewFactory(InstallModule module) {
    this.module = module;
  }

  @Override
  public InstallView get() {
    return provideView(module);
  }

  public static InstallModule_ProvideViewFactory create(InstallModule module) {
    return new InstallModule_ProvideViewFactory(module);
  }

  public static InstallView provideView(InstallModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
