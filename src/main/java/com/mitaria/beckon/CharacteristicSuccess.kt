/*
 * Models the successful outcome of a notify, read or write on a characteristic, each holding its
 * id, its service and the platform characteristic object; toRequirement maps any result back to
 * the Requirement it met.
 */
package com.mitaria.beckon

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

@Keep
sealed class CharacteristicSuccess {
    abstract val id: UUID
    abstract val service: UUID

    @Keep
    data class Notify(
        override val id: UUID,
        override val service: UUID,
        val gatt: BluetoothGattCharacteristic
    ) : CharacteristicSuccess()

    @Keep
    data class Read(
        override val id: UUID,
        override val service: UUID,
        val gatt: BluetoothGattCharacteristic
    ) : CharacteristicSuccess()

    @Keep
    data class Write(
        override val id: UUID,
        override val service: UUID,
        val gatt: BluetoothGattCharacteristic
    ) : CharacteristicSuccess()

    /**
     * The when covers all three subclasses, so each result maps to exactly one Property.
     */
    private val property
        get() = when (this) {
            is Write -> Property.WRITE
            is Notify -> Property.NOTIFY
            is Read -> Property.READ
        }

    fun toRequirement(): Requirement {
        return Requirement(this.id, this.service, this.property)
    }
}
