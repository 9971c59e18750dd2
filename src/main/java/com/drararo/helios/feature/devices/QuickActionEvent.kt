package com.drararo.helios.feature.devices

/**
 * Events raised by the main message's quick actions; the scroll events name the seat by MAC
 * address.
 */
sealed class QuickActionEvent {
    object AddSeat : QuickActionEvent()
    object TurnOnBluetooth : QuickActionEvent()
    data class ScrollToTemp(val macAddress: String) : QuickActionEvent()
    data class ScrollToTimeInSeat(val macAddress: String) : QuickActionEvent()
}
