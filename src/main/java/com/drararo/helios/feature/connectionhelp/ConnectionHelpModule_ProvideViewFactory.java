/*
 * Supplies a ConnectionHelpView by calling ConnectionHelpModule.provideView on each get(), and
 * throws NullPointerException if the module returns null.
 */
package com.drararo.helios.feature.connectionhelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionHelpModule_ProvideViewFactory implements Factory<ConnectionHelpView> {
  private final ConnectionHelpModule module;

  public ConnectionHelpModule_ProvideViewFactory(ConnectionHelpModule module) {
    this.module = module;
  }

  /**
   * Does not cache, so each call asks the module again.
   */
  @Override
  public ConnectionHelpView get() {
    return provideView(module);
  }

  public static ConnectionHelpModule_ProvideViewFactory create(ConnectionHelpModule module) {
    return new ConnectionHelpModule_ProvideViewFactory(module);
  }

  public static ConnectionHelpView provideView(ConnectionHelpModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
