/*
 * Models whether a seat is occupied, with only Seated carrying a time, and renders each state as a
 * localized string.
 */
package com.drararo.helios.domain.model.types

import android.content.Context
import com.drararo.helios.R

sealed class SeatedState {
    data class Seated(val timeInSeat: Long) : SeatedState()

    object Unknown : SeatedState()
    object Unseated : SeatedState()

    /**
     * Seated maps to one label whatever its timeInSeat; the exhaustive when forces a branch for
     * any new subclass.
     */
    fun asString(context: Context): String =
        when (this) {
            is Seated -> R.string.seatedstate_seated
            is Unseated -> R.string.seatedstate_unseated
            is Unknown -> R.string.seatedstate_unknown
        }.let {
            context.getString(it)
        }
}
