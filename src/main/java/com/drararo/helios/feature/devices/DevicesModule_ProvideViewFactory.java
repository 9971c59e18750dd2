/*
 * Obtains the DevicesView from the DevicesModule with no other dependencies, and fails with
 * NullPointerException if the module returns null.
 */
package com.drararo.helios.feature.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule_ProvideViewFactory implements Factory<DevicesView> {
  private final DevicesModule module;

  public DevicesModule_ProvideViewFactory(DevicesModule module) {
    this.module = module;
  }

  @Override
  public DevicesView get() {
    // Calls the module on every get(); getting the same view on later calls depends on the
    // component's DoubleCheck wrapper.
    return provideView(module);
  }

  public static DevicesModule_ProvideViewFactory create(DevicesModule module) {
    return new DevicesModule_ProvideViewFactory(module);
  }

  public static DevicesView provideView(DevicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
