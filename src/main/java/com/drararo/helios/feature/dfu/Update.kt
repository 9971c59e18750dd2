/*
 * Wraps Bluetooth state changes and DFU state changes in one closed type, so both can flow through
 * a single stream.
 */
package com.drararo.helios.feature.dfu

import com.drararo.helios.service.dfu.DfuState
import com.mitaria.beckon.BluetoothState

sealed class Update {
    data class Bluetooth(val bluetoothState: BluetoothState) : Update()
    data class Dfu(val dfuState: DfuState) : Update()
}
