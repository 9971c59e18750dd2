/*
 * Defines the three kinds of bonding change: a result carrying a MAC address, a failure, or a new
 * scan condition.
 */
package com.drararo.helios.feature.bond

import com.drararo.helios.domain.model.ScanCondition

sealed class BondChange {
    data class BondResultChange(val macAddress: String) : BondChange()
    data class BondError(val error: Throwable) : BondChange()
    data class ScanConditionChange(val condition: ScanCondition) : BondChange()
}
