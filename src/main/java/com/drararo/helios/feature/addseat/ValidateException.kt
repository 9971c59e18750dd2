/*
 * Reasons an AddSeat event fails validation, carried inside a Failure state.
 */
package com.drararo.helios.feature.addseat

sealed class ValidateException : Throwable() {
    object NoSeatName : ValidateException()
    object NoSeatModelSelected : ValidateException()
}
