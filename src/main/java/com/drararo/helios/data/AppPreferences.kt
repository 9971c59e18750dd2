/*
 * Exposes the onboarding flag as a reactive preference that can be read, set and observed.
 */
package com.drararo.helios.data

import com.f2prateek.rx.preferences2.Preference

interface AppPreferences {
    fun onBoard(): Preference<Boolean>
}
