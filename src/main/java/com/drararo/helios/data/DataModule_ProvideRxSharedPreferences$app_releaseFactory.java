/*
 * Dagger factory turning Android SharedPreferences into RxSharedPreferences, the middle link
 * between the SharedPreferences factory and the AppPreferences and device repository factories.
 * get() asks the provider for SharedPreferences each time and passes it through the static helper
 * to the module. The module must not return null, or checkNotNullFromProvides throws.
 */
package com.drararo.helios.data;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRxSharedPreferences$app_releaseFactory implements Factory<RxSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideRxSharedPreferences$app_releaseFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The upstream provider is resolved before the module method runs, so its failures surface
    // from this get().
    return provideRxSharedPreferences$app_release(module, sharedPreferencesProvider.get());
  }

  public static DataModule_ProvideRxSharedPreferences$app_releaseFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideRxSharedPreferences$app_releaseFactory(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences$app_release(DataModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences$app_release(sharedPreferences));
  }
}
