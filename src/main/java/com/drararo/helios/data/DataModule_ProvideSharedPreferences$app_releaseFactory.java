/*
 * Dagger factory at the start of the preferences chain: it takes the Application from its provider
 * and lets the module derive SharedPreferences from it. get() repeats both steps on every call,
 * and the static helper rejects a null result with checkNotNullFromProvides.
 */
package com.drararo.helios.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferences$app_releaseFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$app_release(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferences$app_releaseFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferences$app_releaseFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_release(DataModule instance,
      Application application) {
    // A module returning null here throws at once rather than handing null to whatever depends on
    // SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_release(application));
  }
}
