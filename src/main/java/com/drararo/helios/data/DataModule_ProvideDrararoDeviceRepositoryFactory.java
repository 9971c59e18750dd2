/*
 * Dagger factory yielding DrararoDeviceRepository from RxSharedPreferences, the same dependency
 * the AppPreferences factory uses. get() pulls the preferences from the provider each time, then
 * the static helper calls the module and throws NullPointerException if it hands back null. create
 * is a plain wrapper around the constructor.
 */
package com.drararo.helios.data;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDrararoDeviceRepositoryFactory implements Factory<DrararoDeviceRepository> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public DataModule_ProvideDrararoDeviceRepositoryFactory(DataModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public DrararoDeviceRepository get() {
    // A fresh provider lookup on each call means that whether the preferences object is shared
    // depends on how that provider is bound.
    return provideDrararoDeviceRepository(module, rxSharedPreferencesProvider.get());
  }

  public static DataModule_ProvideDrararoDeviceRepositoryFactory create(DataModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new DataModule_ProvideDrararoDeviceRepositoryFactory(module, rxSharedPreferencesProvider);
  }

  public static DrararoDeviceRepository provideDrararoDeviceRepository(DataModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrararoDeviceRepository(rxSharedPreferences));
  }
}
