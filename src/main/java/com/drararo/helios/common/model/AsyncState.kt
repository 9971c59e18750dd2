/*
 * Sealed result of an asynchronous operation: not started, loading, succeeded with a value, or
 * failed with a Throwable.
 */
package com.drararo.helios.common.model

sealed class AsyncState<out T> {
    /**
     * Typed as AsyncState<Nothing>, so they fit any AsyncState<T>.
     */
    object NotStarted : AsyncState<Nothing>()
    object Loading : AsyncState<Nothing>()
    data class Success<out T>(val value: T) : AsyncState<T>()
    /**
     * Unlike the objects, this is generic, so a failure can still be typed as AsyncState<T>.
     */
    data class Failure<out T>(val error: Throwable) : AsyncState<T>()

    override fun toString(): String = when (this) {
        is NotStarted -> "NotStarted"
        is Loading -> "Loading"
        is Success -> "Success { ${this.value} }"
        is Failure -> "Failure { ${this.error} }"
    }
}
