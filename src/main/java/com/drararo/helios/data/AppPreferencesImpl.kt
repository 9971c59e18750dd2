/*
 * Stores the onboarding flag in RxSharedPreferences under a prefixed key.
 */
package com.drararo.helios.data

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

private const val ON_BOARD = "onBoard"

class AppPreferencesImpl(val rxSharedPreferences: RxSharedPreferences) : AppPreferences {

    override fun onBoard(): Preference<Boolean> {
        // The stored key is "appPreferences.onBoard", and the flag reads as false until it is set.
        return rxSharedPreferences.getBoolean("appPreferences.$ON_BOARD", false)
    }
}
