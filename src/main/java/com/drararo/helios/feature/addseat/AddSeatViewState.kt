/*
 * Everything the add-seat screen renders: selectable seat models and save progress.
 */
package com.drararo.helios.feature.addseat

import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.data.SeatModel

data class AddSeatViewState(
    val models: List<SeatModel>,
    val saving: AsyncState<Unit>
)
