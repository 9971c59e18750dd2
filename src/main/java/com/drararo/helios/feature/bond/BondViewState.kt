/*
 * Lists the states of the bond screen, from NotStarted before any change to Found or Error after a
 * bond attempt.
 */
package com.drararo.helios.feature.bond

sealed class BondViewState {
  object NotStarted: BondViewState()
  data class Found(val macAddress: String): BondViewState()

  object NoLocationPermission: BondViewState()
  object BluetoothOff: BondViewState()

  object Bonding: BondViewState()

  data class Error(val exception: Throwable): BondViewState()
}
