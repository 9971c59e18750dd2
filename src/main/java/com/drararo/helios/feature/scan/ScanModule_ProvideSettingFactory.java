/*
 * Supplies the ScannerSetting built by ScanModule.provideSetting, calling the module afresh on
 * each get() with no caching here.
 */
package com.drararo.helios.feature.scan;

import com.mitaria.beckon.ScannerSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideSettingFactory implements Factory<ScannerSetting> {
  private final ScanModule module;

  public ScanModule_ProvideSettingFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScannerSetting get() {
    return provideSetting(module);
  }

  public static ScanModule_ProvideSettingFactory create(ScanModule module) {
    return new ScanModule_ProvideSettingFactory(module);
  }

  public static ScannerSetting provideSetting(ScanModule instance) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetting());
  }
}
