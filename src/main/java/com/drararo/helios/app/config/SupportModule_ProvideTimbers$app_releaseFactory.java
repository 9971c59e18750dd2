/*
 * Supplies the list of Timber trees by calling SupportModule each time get() runs, with no caching
 * of its own. A null list from the module throws, while any non-null list, including an empty one,
 * is passed through.
 */
package com.drararo.helios.app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportModule_ProvideTimbers$app_releaseFactory implements Factory<List<? extends Timber.Tree>> {
  private final SupportModule module;

  public SupportModule_ProvideTimbers$app_releaseFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public List<? extends Timber.Tree> get() {
    return provideTimbers$app_release(module);
  }

  public static SupportModule_ProvideTimbers$app_releaseFactory create(SupportModule module) {
    return new SupportModule_ProvideTimbers$app_releaseFactory(module);
  }

  public static List<? extends Timber.Tree> provideTimbers$app_release(SupportModule instance) {
    // The explicit type argument keeps the wildcard list type through the null check; only a null
    // list causes a failure.
    return Preconditions.<List<? extends Timber.Tree>>checkNotNullFromProvides(instance.provideTimbers$app_release());
  }
}
