/*
 * Supplies the DfuClient binding through the module's providesDfuClient, which takes no
 * dependencies; get() simply delegates to the static helper.
 */
package com.drararo.helios.app;

import com.drararo.helios.service.dfu.DfuClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDfuClientFactory implements Factory<DfuClient> {
  private final AppModule module;

  public AppModule_ProvidesDfuClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DfuClient get() {
    return providesDfuClient(module);
  }

  public static AppModule_ProvidesDfuClientFactory create(AppModule module) {
    return new AppModule_ProvidesDfuClientFactory(module);
  }

  public static DfuClient providesDfuClient(AppModule module) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesDfuClient());
  }
}
