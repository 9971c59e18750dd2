/*
 * Validation failures form a sealed Throwable hierarchy with a single case, a missing seat name.
 */
package com.drararo.helios.feature.devicedetail

sealed class ValidateException : Throwable() {
    object NoSeatName : ValidateException()
}
