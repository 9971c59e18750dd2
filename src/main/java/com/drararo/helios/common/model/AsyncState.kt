package com.drararo.helios.common.model

sealed class AsyncState<out T> {
    /**
     * Typed as AsyncState<Any>, so callers cast these objects to AsyncState<T>.
     */
    object NotStarted : AsyncState<Any>()
    object Loading : AsyncState<Any>()
    data class Success<out T>(val value: T) : AsyncState<T>()
    data class Failure<out T>(val error: Throwable) : AsyncState<T>()

    override fun toString(): String = when (this) {
        is NotStarted -> "NotStarted"
        is Loading -> "Loading"
        is Success -> "Success { ${this.value} }"
        is Failure -> "Failure { ${this.error} }"
    }
}
