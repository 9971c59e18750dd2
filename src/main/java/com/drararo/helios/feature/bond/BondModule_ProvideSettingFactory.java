/*
 * Supplies the ScannerSetting from BondModule.provideSetting, which takes no dependencies, so the
 * factory holds only the module and builds a setting through it on each get().
 */
package com.drararo.helios.feature.bond;

import com.mitaria.beckon.ScannerSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BondModule_ProvideSettingFactory implements Factory<ScannerSetting> {
  private final BondModule module;

  public BondModule_ProvideSettingFactory(BondModule module) {
    this.module = module;
  }

  @Override
  public ScannerSetting get() {
    return provideSetting(module);
  }

  public static BondModule_ProvideSettingFactory create(BondModule module) {
    return new BondModule_ProvideSettingFactory(module);
  }

  public static ScannerSetting provideSetting(BondModule module) {
    // A null setting from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSetting());
  }
}
