/*
 * Pairs a scanned BluetoothDevice with its RSSI, reading the address and nullable name once at
 * construction.
 */
package com.mitaria.beckon

import android.bluetooth.BluetoothDevice

data class ScanResult(
    internal val device: BluetoothDevice,
    val rssi: Int
) {
    val macAddress: String = device.address
    val name: String? = device.name
}
