/*
 * Dagger factory for the Store of AppState and DrararoAction. It needs only the module, so each
 * get() calls the module's provide method again through the static helper, which throws if the
 * module returns null.
 */
package com.drararo.helios.data;

import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAppStore$app_releaseFactory implements Factory<Store<AppState, DrararoAction>> {
  private final DataModule module;

  public DataModule_ProvideAppStore$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Store<AppState, DrararoAction> get() {
    return provideAppStore$app_release(module);
  }

  public static DataModule_ProvideAppStore$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideAppStore$app_releaseFactory(module);
  }

  public static Store<AppState, DrararoAction> provideAppStore$app_release(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStore$app_release());
  }
}
