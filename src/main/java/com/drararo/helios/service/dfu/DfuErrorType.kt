package com.drararo.helios.service.dfu

sealed class DfuErrorType {
    object Other : DfuErrorType()
    object CommunicationState : DfuErrorType()
    object Communication : DfuErrorType()
    object DfuRemote : DfuErrorType()
    override fun toString(): String {
        return this::class.java.simpleName
    }

    companion object {
        /**
         * Maps the library's integer error type: 0 Other, 1 CommunicationState, 2 Communication, 3
         * DfuRemote; any other value throws RuntimeException.
         */
        fun fromInt(errorType: Int): DfuErrorType {
            return when (errorType) {
                0 -> Other
                1 -> CommunicationState
                2 -> Communication
                3 -> DfuRemote
                else -> throw RuntimeException("Unsupported error type $errorType")
            }
        }
    }
}
