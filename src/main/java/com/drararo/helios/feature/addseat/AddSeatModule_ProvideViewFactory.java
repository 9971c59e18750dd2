/*
 * Supplies AddSeatView by calling AddSeatModule.provideView, which needs no other dependency, so
 * the factory holds only the module.
 */
package com.drararo.helios.feature.addseat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSeatModule_ProvideViewFactory implements Factory<AddSeatView> {
  private final AddSeatModule module;

  public AddSeatModule_ProvideViewFactory(AddSeatModule module) {
    this.module = module;
  }

  @Override
  public AddSeatView get() {
    return provideView(module);
  }

  public static AddSeatModule_ProvideViewFactory create(AddSeatModule module) {
    return new AddSeatModule_ProvideViewFactory(module);
  }

  public static AddSeatView provideView(AddSeatModule module) {
    // A null view from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
