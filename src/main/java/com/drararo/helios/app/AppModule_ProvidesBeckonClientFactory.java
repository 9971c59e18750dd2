/*
 * Supplies the BeckonClient binding by calling the module's providesBeckonClient, which takes no
 * dependencies; get() and the static helper both end in that same module call.
 */
package com.drararo.helios.app;

import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBeckonClientFactory implements Factory<BeckonClient> {
  private final AppModule module;

  public AppModule_ProvidesBeckonClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BeckonClient get() {
    return providesBeckonClient(module);
  }

  public static AppModule_ProvidesBeckonClientFactory create(AppModule module) {
    return new AppModule_ProvidesBeckonClientFactory(module);
  }

  public static BeckonClient providesBeckonClient(AppModule module) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesBeckonClient());
  }
}
