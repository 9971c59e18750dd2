/*
 * Names each kind of main status message on the devices screen and turns it into a
 * MainMessageViewState. The fixed kinds read their text from string resources, so toViewState
 * needs a Context on every call. WarningState instead carries a level, message and actions built
 * beforehand and passes them through unchanged. NoDeviceSetup and NoBluetoothState each attach one
 * quick action, AddSeat and TurnOnBluetooth, while NoConnectedDevice and Safe fall back to the
 * empty default action list.
 */
package com.drararo.helios.feature.devices

import android.content.Context

import com.drararo.helios.R

sealed class MainMessageType {
    abstract fun toViewState(context: Context): MainMessageViewState

    object NoDeviceSetup : MainMessageType() {
        override fun toViewState(context: Context): MainMessageViewState =
            MainMessageViewState(
                statusLevel = StatusLevel.Ok,
                message = context.getString(R.string.devices_status_setupdevice),
                actions = listOf(MainQuickAction(QuickActionEvent.AddSeat))
            )
    }

    object NoBluetoothState : MainMessageType() {
        override fun toViewState(context: Context): MainMessageViewState =
            MainMessageViewState(
                statusLevel = StatusLevel.Ok,
                message = context.getString(R.string.devices_status_turnonbt),
                actions = listOf(MainQuickAction(QuickActionEvent.TurnOnBluetooth))
            )
    }

    object NoConnectedDevice : MainMessageType() {
        override fun toViewState(context: Context): MainMessageViewState =
            MainMessageViewState(
                statusLevel = StatusLevel.Ok,
                message = context.getString(R.string.devices_status_no_seats_connected))
    }

    /**
     * Safe is the only fixed kind that uses StatusLevel.Safe; the other fixed kinds report Ok.
     */
    object Safe : MainMessageType() {
        override fun toViewState(context: Context): MainMessageViewState =
            MainMessageViewState(
                statusLevel = StatusLevel.Safe,
                message = context.getString(R.string.devices_status_safe)
            )
    }

    /**
     * The message is used as given, not looked up from resources, so the caller must pass text
     * that is already localized.
     */
    data class WarningState(
        val statusLevel: StatusLevel,
        val message: String,
        val actions: List<MainQuickAction>
    ) : MainMessageType() {
        override fun toViewState(context: Context): MainMessageViewState =
            MainMessageViewState(statusLevel, message, actions)
    }

}
