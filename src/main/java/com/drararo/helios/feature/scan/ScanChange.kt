/*
 * Scan events: a new ScanCondition, a thrown error, or a result carrying a MAC address string.
 */
package com.drararo.helios.feature.scan

import com.drararo.helios.domain.model.ScanCondition

sealed class ScanChange {
    data class ScanConditionChange(val condition: ScanCondition) : ScanChange()
    data class ScanError(val error: Throwable) : ScanChange()
    data class ScanResultChange(val macAddress: String) : ScanChange()
}
