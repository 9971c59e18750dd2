/*
 * Builds an OnBoardUseCase by passing the AppPreferences from its provider to
 * SplashModule.provideUseCase. Each get() asks for the preferences again and calls the module
 * again, so any sharing comes from a wrapping provider, as DaggerSplashComponent does with
 * DoubleCheck.
 */
package com.drararo.helios.feature.splash;

import com.drararo.helios.data.AppPreferences;
import com.drararo.helios.domain.OnBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideUseCaseFactory implements Factory<OnBoardUseCase> {
  private final SplashModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashModule_ProvideUseCaseFactory(SplashModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OnBoardUseCase get() {
    // The preferences are fetched on every call and are not kept in a field.
    return provideUseCase(module, appPreferencesProvider.get());
  }

  public static SplashModule_ProvideUseCaseFactory create(SplashModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashModule_ProvideUseCaseFactory(module, appPreferencesProvider);
  }

  public static OnBoardUseCase provideUseCase(SplashModule instance,
      AppPreferences appPreferences) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(appPreferences));
  }
}
