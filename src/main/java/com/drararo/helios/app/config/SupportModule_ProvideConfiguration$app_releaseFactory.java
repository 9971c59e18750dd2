/*
 * Turns SupportModule's configuration method into a Provider. Each get() calls the module again
 * and throws if it returns null, so any caching comes from the wrapper that holds this factory,
 * such as DoubleCheck in the component.
 */
package com.drararo.helios.app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportModule_ProvideConfiguration$app_releaseFactory implements Factory<Configuration> {
  private final SupportModule module;

  public SupportModule_ProvideConfiguration$app_releaseFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    return provideConfiguration$app_release(module);
  }

  public static SupportModule_ProvideConfiguration$app_releaseFactory create(SupportModule module) {
    return new SupportModule_ProvideConfiguration$app_releaseFactory(module);
  }

  // This static form lets callers invoke the module method without a factory instance, with the
  // same null check applied to its result.
  public static Configuration provideConfiguration$app_release(SupportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration$app_release());
  }
}
