/*
 * Update phases at a coarser level than progress events, ending in Done, Error or Aborted.
 */
package com.drararo.helios.service.dfu

sealed class DfuState {
    object Connecting : DfuState()
    object Preparing : DfuState()
    data class Uploading(val percent: Int) : DfuState()
    object Done : DfuState()
    data class Error(val error: DfuError) : DfuState()
    object Aborted : DfuState()

    /**
     * Error and Uploading show their fields; the other cases show only their name.
     */
    override fun toString(): String {
        return when (this) {
            is Error -> super.toString()
            is Uploading -> super.toString()
            else -> this::class.java.simpleName
        }
    }
}
