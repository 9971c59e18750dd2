/*
 * Screen states for scanning. Found and Error are data classes, so they compare by value in
 * distinctUntilChanged.
 */
package com.drararo.helios.feature.scan

sealed class ScanViewState {
    object NotStarted: ScanViewState()
    object NoLocationPermission: ScanViewState()
    object BluetoothOff: ScanViewState()
    object Scanning: ScanViewState()
    data class Found(val macAddress: String): ScanViewState()
    data class Error(val exception: Throwable): ScanViewState()
}
