/*
 * Streams the onboarding preference flag and lets callers set it to true; nothing here sets it
 * back to false.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.AppPreferences
import io.reactivex.Observable

class OnBoardUseCase(private val preferences: AppPreferences) {
  fun execute(): Observable<Boolean> {
    return preferences.onBoard().asObservable()
  }

  fun onBoard() {
    preferences.onBoard().set(true)
  }
}
