/*
 * Exposes the Android Resources held by the module as a graph binding; get() delegates to the
 * static helper, which calls providesResource with no other inputs.
 */
package com.drararo.helios.app;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourceFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResource(module);
  }

  public static AppModule_ProvidesResourceFactory create(AppModule module) {
    return new AppModule_ProvidesResourceFactory(module);
  }

  public static Resources providesResource(AppModule module) {
    // A null Resources from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesResource());
  }
}
