/*
 * Immutable state of the device detail screen: seat models, the loaded device, and separate async
 * results for removing and saving.
 */
package com.drararo.helios.feature.devicedetail

import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel

data class DeviceDetailViewState(
    val models: List<SeatModel>,
    val seat: AsyncState<DrararoDevice>,
    val removeState: AsyncState<Unit>,
    val saveState: AsyncState<Unit>
)
