/*
 * Two temperature levels, each carrying the drawable and string resource ids shown for it; the
 * getters expose those private ids.
 */
package com.drararo.helios.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.drararo.helios.R

enum class TemperatureLevel(@DrawableRes private val drawable: Int, @StringRes private val text: Int) {
    Ok(R.drawable.vd_state_temp, R.string.devicestate_temp_ok),
    High(R.drawable.vd_state_temp_warning, R.string.devicestate_temp_warning_high);

    fun getDrawableResource() = drawable
    fun getTextResource() = text
}
