/*
 * Two seat-time levels, each pairing the drawable and string resource ids the UI shows for it; the
 * getters expose those private ids.
 */
package com.drararo.helios.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.drararo.helios.R

enum class SeatTimeLevel(@DrawableRes private val drawable: Int, @StringRes private val text: Int) {
    Ok(R.drawable.vd_state_timeinseat, R.string.devicestate_timeinseat_ok),
    Warning(R.drawable.vd_state_timeinseat_warning, R.string.devicestate_timeinseat_warning);

    fun getDrawableResource() = drawable
    fun getTextResource() = text
}
