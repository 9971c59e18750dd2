/*
 * Reduces a list of device results and the Bluetooth state to one main-message view state. Error
 * results are dropped, the remaining devices are ranked by a status level derived from their
 * temperature and seat-time levels, and the top device picks the message.
 */
package com.drararo.helios.feature.devices

import android.content.Context

import arrow.core.Either

import com.drararo.helios.R
import com.drararo.helios.domain.SeatTimeLevel
import com.drararo.helios.domain.TemperatureLevel
import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.UIDeviceError
import com.mitaria.beckon.BluetoothState
import com.mitaria.beckon.ConnectionState

/**
 * Lower numbers sort first, so sortedBy with this puts Danger devices ahead of Warning, then Safe.
 */
internal val uiDevicePrioritizer: (UIDevice) -> Int = {
  when (it.statusLevel()) {
    StatusLevel.Danger -> 0
    StatusLevel.Warning -> 1
    StatusLevel.Safe -> 2
    StatusLevel.Ok -> 3
  }
}

internal fun createMainMessageViewState(
  context: Context,
  eitherStates: List<Either<UIDeviceError, UIDevice>>,
  bluetoothState: BluetoothState
): MainMessageViewState {
  // Error entries are discarded here; if every entry is an error, this list is empty and the
  // branch below yields NoConnectedDevice rather than NoDeviceSetup.
  val uiDevices = eitherStates.filter { it.isRight() }.map { (it as Either.Right<UIDevice>).b }
  val mainMessageType = when {
    // Checked before Bluetooth, so an empty list reports no setup even when Bluetooth is off.
    eitherStates.isEmpty() -> MainMessageType.NoDeviceSetup
    bluetoothState != BluetoothState.ON -> MainMessageType.NoBluetoothState
    else -> {
      // Example: devices at Warning and Danger sort with Danger first, so its warning text is
      // shown; actions still come from every device in that order.
      val prioritizedDevices = uiDevices.sortedBy(uiDevicePrioritizer)
      val prioritizedDevice = prioritizedDevices.firstOrNull()
        ?: return MainMessageType.NoConnectedDevice.toViewState(context)
      when (val level =
        prioritizedDevice.statusLevel()) {
        is StatusLevel.Danger,
        is StatusLevel.Warning -> {
          MainMessageType.WarningState(
            statusLevel = level,
            message = prioritizedDevice.warningText(context),
            actions = prioritizedDevices.map { it.quickAction() }.filterNotNull()
          )
        }
        else -> {
          // Safe is reported only when at least one device is connected.
          val isDeviceConnected = prioritizedDevices.any { it.connectionState is ConnectionState.Connected }
          if (isDeviceConnected) MainMessageType.Safe else MainMessageType.NoConnectedDevice
        }
      }
    }
  }
  return mainMessageType.toViewState(context)
}

fun UIDevice.statusLevel(): StatusLevel {
  // Danger comes only from high temperature; a seat-time warning alone gives Warning.
  return if (temperatureLevel.statusLevel() is StatusLevel.Danger) StatusLevel.Danger
  else if (seatTimeLevel.statusLevel() is StatusLevel.Warning || temperatureLevel.statusLevel() is StatusLevel.Warning) StatusLevel.Warning
  else StatusLevel.Safe
}

internal fun UIDevice.quickAction(): MainQuickAction? {
  // Temperature takes precedence over seat time, so a device with both issues scrolls to
  // temperature; null when both are Ok.
  val event = when (temperatureLevel.statusLevel()) {
    is StatusLevel.Danger,
    is StatusLevel.Warning -> QuickActionEvent.ScrollToTemp(device.macAddress)
    else -> when (seatTimeLevel.statusLevel()) {
      is StatusLevel.Warning -> QuickActionEvent.ScrollToTimeInSeat(device.macAddress)
      else -> return null
    }
  }
  return MainQuickAction(event)
}

private fun TemperatureLevel.statusLevel(): StatusLevel = when (this) {
  TemperatureLevel.Ok -> StatusLevel.Safe
  TemperatureLevel.High -> StatusLevel.Danger
}

private fun SeatTimeLevel.statusLevel(): StatusLevel = when (this) {
  SeatTimeLevel.Ok -> StatusLevel.Safe
  SeatTimeLevel.Warning -> StatusLevel.Warning
}

fun UIDevice.warningText(context: Context): String {
  return if (temperatureLevel == TemperatureLevel.High) {
    context.getString(R.string.devices_status_temp_high)
  } else if (seatTimeLevel == SeatTimeLevel.Warning) {
    context.getString(R.string.devices_status_timeinseat_warning)
  } else {
    ""
  }
}
