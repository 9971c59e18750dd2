/*
 * Dagger factory producing AppPreferences from RxSharedPreferences, which it obtains from an
 * injected provider on every get() and hands to the module's provide method. The static helper
 * makes the real call and wraps it in checkNotNullFromProvides, so a null from the module throws
 * instead of being injected. The constructor and create only store the module and the provider.
 */
package com.drararo.helios.data;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppPreferences$app_releaseFactory implements Factory<AppPreferences> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public DataModule_ProvideAppPreferences$app_releaseFactory(DataModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences$app_release(module, rxSharedPreferencesProvider.get());
  }

  public static DataModule_ProvideAppPreferences$app_releaseFactory create(DataModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new DataModule_ProvideAppPreferences$app_releaseFactory(module, rxSharedPreferencesProvider);
  }

  public static AppPreferences provideAppPreferences$app_release(DataModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // Static and public, so it can be called with an argument that was already resolved, bypassing
    // the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences$app_release(rxSharedPreferences));
  }
}
