/*
 * Lists the ways a characteristic operation can fail; each case carries the Requirement that could
 * not be met, so callers can tell which request failed and why.
 */
package com.mitaria.beckon

@Keep
sealed class CharacteristicFailed {

    @Keep
    data class NotSupportWrite(val requirement: Requirement) : CharacteristicFailed()

    @Keep
    data class NotSupportRead(val requirement: Requirement) : CharacteristicFailed()

    @Keep
    data class NotSupportNotify(val requirement: Requirement) : CharacteristicFailed()

    @Keep
    data class ServiceNotFound(val requirement: Requirement) : CharacteristicFailed()

    @Keep
    data class CharacteristicNotFound(val requirement: Requirement) : CharacteristicFailed()
}
