/*
 * Supplies the RxSchedulers binding from the module's providesRxSchedulers, which takes no
 * dependencies. The notification-controller factory here consumes this binding.
 */
package com.drararo.helios.app;

import com.drararo.helios.common.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRxSchedulersFactory implements Factory<RxSchedulers> {
  private final AppModule module;

  public AppModule_ProvidesRxSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return providesRxSchedulers(module);
  }

  public static AppModule_ProvidesRxSchedulersFactory create(AppModule module) {
    return new AppModule_ProvidesRxSchedulersFactory(module);
  }

  public static RxSchedulers providesRxSchedulers(AppModule module) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesRxSchedulers());
  }
}
