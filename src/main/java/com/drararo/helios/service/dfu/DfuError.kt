/*
 * Failure causes for a firmware update: two plain conditions, a wrapped library error, or an event
 * arriving in an unexpected state.
 */
package com.drararo.helios.service.dfu

sealed class DfuError {
    override fun toString(): String {
        // The data-carrying cases keep their field listing, and the singleton objects print only
        // their class name.
        return when {
            this is Other
                    || this is InvalidState -> super.toString()
            else -> this::class.java.simpleName
        }
    }

    object BluetoothOff : DfuError()
    object DeviceDisconnected : DfuError()
    data class Other(val error: DfuProgressEvent.Error) : DfuError()
    data class InvalidState(val state: DfuState, val event: DfuProgressEvent) : DfuError()
}
