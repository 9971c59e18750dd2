/*
 * Models the three kinds of readings shown for a connected seat and turns each one into a
 * DeviceState made of an icon, a title and value text. Temperature and time in seat take their
 * icon and text from their level. The seated state uses a fixed icon and formats its own text.
 */
package com.drararo.helios.feature.devices.devicepager

import android.content.Context
import com.drararo.helios.R
import com.drararo.helios.domain.SeatTimeLevel
import com.drararo.helios.domain.TemperatureLevel
import com.drararo.helios.domain.model.types.SeatedState
import com.drararo.helios.views.seatcard.stateadapter.DeviceState

sealed class ConnectedStateItem {

    data class Temperature(val temperatureLevel: TemperatureLevel) : ConnectedStateItem()
    data class TimeInSeat(val seatTimeLevel: SeatTimeLevel) : ConnectedStateItem()
    data class Seated(val seatedState: SeatedState) : ConnectedStateItem()

    /**
     * The when covers every subclass of the sealed class, so a new subclass needs a branch here
     * before the code will compile.
     */
    fun toDeviceState(context: Context) = when (this) {
        is Temperature -> DeviceState(
                temperatureLevel.getDrawableResource(),
                context.getString(R.string.devicestate_temp_title),
                context.getString(temperatureLevel.getTextResource())
        )
        is TimeInSeat -> DeviceState(
                seatTimeLevel.getDrawableResource(),
                context.getString(R.string.devicestate_timeinseat_title),
                context.getString(seatTimeLevel.getTextResource())
        )
        is Seated -> DeviceState(
                R.drawable.vd_state_seat,
                context.getString(R.string.devicestate_status_title),
                seatedState.asString(context)
        )
    }
}
