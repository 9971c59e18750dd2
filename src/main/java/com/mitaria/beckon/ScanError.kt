/*
 * Scan failures as BeckonError values; ScanFailed carries the numeric error code.
 */
package com.mitaria.beckon

sealed class ScanError : BeckonError {
    data class ScanFailed(val errorCode: Int) : ScanError()

    override fun toException(): BeckonException = super.toException()
}
