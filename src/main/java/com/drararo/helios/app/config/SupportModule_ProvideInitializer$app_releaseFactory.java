/*
 * Builds an Initializer from three dependencies that come through providers. It holds the
 * providers rather than their values, so the Application, Timber trees and Configuration are not
 * requested until get() runs. At that point all three are passed to SupportModule, and a null
 * result from the module throws instead of being returned.
 */
package com.drararo.helios.app.config;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportModule_ProvideInitializer$app_releaseFactory implements Factory<Initializer> {
  private final SupportModule module;

  private final Provider<Application> applicationProvider;

  // Provider of the list of Timber trees handed to the module as the forest argument.
  private final Provider<List<? extends Timber.Tree>> forestProvider;

  private final Provider<Configuration> configurationProvider;

  public SupportModule_ProvideInitializer$app_releaseFactory(SupportModule module,
      Provider<Application> applicationProvider,
      Provider<List<? extends Timber.Tree>> forestProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.forestProvider = forestProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Initializer get() {
    // Java evaluates the arguments left to right, so the application is requested first, then the
    // forest, then the configuration.
    return provideInitializer$app_release(module, applicationProvider.get(), forestProvider.get(), configurationProvider.get());
  }

  // Equivalent to the constructor; the component uses this form to wire the factory.
  public static SupportModule_ProvideInitializer$app_releaseFactory create(SupportModule module,
      Provider<Application> applicationProvider,
      Provider<List<? extends Timber.Tree>> forestProvider,
      Provider<Configuration> configurationProvider) {
    return new SupportModule_ProvideInitializer$app_releaseFactory(module, applicationProvider, forestProvider, configurationProvider);
  }

  // A static entry point that takes already-resolved values, applying the same null check as
  // get().
  public static Initializer provideInitializer$app_release(SupportModule instance,
      Application application, List<? extends Timber.Tree> forest, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializer$app_release(application, forest, configuration));
  }
}
