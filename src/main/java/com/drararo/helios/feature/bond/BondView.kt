/*
 * Gives the presenter the MAC address of the device to bond with.
 */
package com.drararo.helios.feature.bond

interface BondView {
  fun macAddress(): String
}
