/*
 * Supplies a DfuView by calling DfuModule.provideView on each get(). It needs no input besides the
 * module.
 */
package com.drararo.helios.feature.dfu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DfuModule_ProvideViewFactory implements Factory<DfuView> {
  private final DfuModule module;

  public DfuModule_ProvideViewFactory(DfuModule module) {
    this.module = module;
  }

  @Override
  public DfuView get() {
    return provideView(module);
  }

  public static DfuModule_ProvideViewFactory create(DfuModule module) {
    return new DfuModule_ProvideViewFactory(module);
  }

  public static DfuView provideView(DfuModule instance) {
    // Throws NullPointerException when the module returns no view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
