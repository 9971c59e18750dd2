/*
 * Decodes a map of Bluetooth characteristic values, keyed by UUID, into a DrararoRawState. Each
 * private reader looks up one characteristic from its UUID string. Seated state, battery,
 * temperature and time in seat are read as fixed-format integers at offset 0, and firmware is read
 * as the raw bytes. A missing key or null value gives null, except time in seat, which falls back
 * to 0.
 */
@file:JvmName("DrararoRawStateKt")

package com.drararo.helios.domain.model

import com.drararo.helios.common.extension.toUuid

import java.util.UUID

import no.nordicsemi.android.ble.data.Data

const val firmwareVersionUuid = "00002a26-0000-1000-8000-00805f9b34fb"
const val batteryServiceUUID = "0000180f-0000-1000-8000-00805f9b34fb"
const val deviceInfoServiceUUID = "0000180a-0000-1000-8000-00805f9b34fb"
const val batteryLevelUuid = "00002a19-0000-1000-8000-00805f9b34fb"

const val dataServiceUUID = "0000fff0-0000-1000-8000-00805f9b34fb"
const val seatUuId = "0000fff3-0000-1000-8000-00805f9b34fb"
const val temperatureUuid = "00002a1f-0000-1000-8000-00805f9b34fb"
const val timeInSeatUuId = "0000fff4-0000-1000-8000-00805f9b34fb"

fun Map<UUID, Data?>.toDrararoRawState() = DrararoRawState(
    seatedState = isSeated(),
    temperature = getTemperature(),
    timeInSeat = timeInSeat(),
    batteryLevel = batteryLevel(),
    firmwareVersion = firmwareVersion()
)

private fun Map<UUID, Data?>.isSeated(): Boolean? {
    // The value is read as a signed byte. Only 1 counts as seated, so any other value gives false,
    // and a missing entry gives null.
    val seatedValue = this[seatUuId.toUuid()]?.getIntValue(Data.FORMAT_SINT8, 0)
    return seatedValue?.let { it == 1 }
}

private fun Map<UUID, Data?>.batteryLevel(): Int? {
    return this[batteryLevelUuid.toUuid()]?.getIntValue(Data.FORMAT_UINT8, 0)
}

private fun Map<UUID, Data?>.getTemperature(): Float? {
    // The value is a signed 16-bit count of tenths, so 235 becomes 23.5 and -15 becomes -1.5.
    return this[temperatureUuid.toUuid()]?.getIntValue(Data.FORMAT_SINT16, 0)?.let { it.toFloat() / 10 }
}

private fun Map<UUID, Data?>.timeInSeat(): Int {
    val timeInSeatValue = this[timeInSeatUuId.toUuid()]?.getIntValue(Data.FORMAT_SINT32, 0)
    return timeInSeatValue ?: 0
}

private fun Map<UUID, Data?>.firmwareVersion(): String? {
    return this[firmwareVersionUuid.toUuid()]?.value?.toStringValue()
}

/**
 * Invalid UTF-8 sequences are replaced, not thrown on.
 */
fun ByteArray.toStringValue() = String(this, Charsets.UTF_8)
