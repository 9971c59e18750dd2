/*
 * Typed form of the error category that the DFU library reports with each error, so it can be
 * matched without raw integers.
 */
package com.drararo.helios.service.dfu

import no.nordicsemi.android.dfu.DfuBaseService

sealed class DfuErrorType {
    object Other : DfuErrorType()
    object CommunicationState : DfuErrorType()
    object Communication : DfuErrorType()
    object DfuRemote : DfuErrorType()
    /**
     * Prints just the case name, for example Communication.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }

    companion object {
        /**
         * Maps the library's integer constants one-to-one; any other value throws a
         * RuntimeException rather than falling back to Other.
         */
        fun fromInt(errorType: Int): DfuErrorType {
            return when (errorType) {
                DfuBaseService.ERROR_TYPE_OTHER -> Other
                DfuBaseService.ERROR_TYPE_COMMUNICATION_STATE -> CommunicationState
                DfuBaseService.ERROR_TYPE_COMMUNICATION -> Communication
                DfuBaseService.ERROR_TYPE_DFU_REMOTE -> DfuRemote
                else -> throw RuntimeException("Unsupported error type $errorType")
            }
        }
    }
}
