/*
 * Progress steps reported by the DFU library for one device, one case per listener callback, plus
 * NotStarted for before any callback.
 */
package com.drararo.helios.service.dfu

sealed class DfuProgressEvent {
    object NotStarted : DfuProgressEvent()
    object EnablingDfuMode : DfuProgressEvent()
    object Starting : DfuProgressEvent()
    /**
     * Carries the callback's percent, speed and avgSpeed; the callback's part counters are not
     * kept.
     */
    data class Uploading(val percent: Int, val speed: Float, val avgSpeed: Float) : DfuProgressEvent()
    object FirmwareValidating : DfuProgressEvent()
    object Disconnecting : DfuProgressEvent()
    object Connecting : DfuProgressEvent()
    object Connected : DfuProgressEvent()
    object Disconnected : DfuProgressEvent()
    object Started : DfuProgressEvent()
    object Complete : DfuProgressEvent()
    object Abort : DfuProgressEvent()
    data class Error(val error: Int, val errorType: DfuErrorType, val message: String?) : DfuProgressEvent()

    /**
     * Uploading and Error print their fields, e.g. Uploading(percent=40, speed=…, avgSpeed=…),
     * while the objects print only their name, such as Complete.
     */
    override fun toString(): String {
        return when (this) {
            is Uploading -> super.toString()
            is Error -> super.toString()
            else -> this::class.java.simpleName
        }
    }
}
