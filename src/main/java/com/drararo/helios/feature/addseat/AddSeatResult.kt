/*
 * Results the presenter folds into state: the available seat models, or save progress.
 */
package com.drararo.helios.feature.addseat

import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.data.SeatModel

sealed class AddSeatResult {
    class AddSeatData(val models: List<SeatModel>) : AddSeatResult()
    class AddResultSave(val saving: AsyncState<Unit>) : AddSeatResult()
}
