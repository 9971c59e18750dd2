/*
 * Carries one outcome from each source into the presenter's scan. The fetch arrives as an Either,
 * and remove and save progress as AsyncState; each updates one view-state field.
 */
package com.drararo.helios.feature.devicedetail

import arrow.core.Either
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.domain.model.HeliosError

sealed class DeviceDetailResult {
    data class RemoveSeatResult(val removeState: AsyncState<Unit>): DeviceDetailResult()
    data class SeatResult(val seat: Either<HeliosError, DrararoDevice>) : DeviceDetailResult()
    data class SaveSeatResult(val saving: AsyncState<Unit>) : DeviceDetailResult()
}
