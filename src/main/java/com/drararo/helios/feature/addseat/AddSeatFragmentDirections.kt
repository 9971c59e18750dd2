/*
 * Exposes the navigation action from the add-seat screen to the devices screen as NavDirections
 * with no arguments; the private constructor leaves the companion function as the only way in.
 */
package com.drararo.helios.feature.addseat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drararo.helios.R

class AddSeatFragmentDirections private constructor() {
    companion object {
        fun actionAddSeatFragmentToDevicesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addSeatFragment_to_devicesFragment)
    }
}
