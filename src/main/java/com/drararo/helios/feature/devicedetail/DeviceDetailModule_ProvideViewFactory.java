/*
 * Wraps DeviceDetailModule.provideView as a Factory. Each get() asks the module for a view, and a
 * null result throws NullPointerException; reuse depends on the caller caching it.
 */
package com.drararo.helios.feature.devicedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDetailModule_ProvideViewFactory implements Factory<DeviceDetailView> {
   private final DeviceDetailModule module;

   public DeviceDetailModule_ProvideViewFactory(DeviceDetailModule module) {
      this.module = module;
   }

   @Override
   public DeviceDetailView get() {
      return provideView(this.module);
   }

   public static DeviceDetailModule_ProvideViewFactory create(DeviceDetailModule module) {
      return new DeviceDetailModule_ProvideViewFactory(module);
   }

   public static DeviceDetailView provideView(DeviceDetailModule module) {
      return Preconditions.checkNotNullFromProvides(module.provideView());
   }
}
