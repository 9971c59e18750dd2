/*
 * Sealed set of reconnect states, so a when over them can be exhaustive.
 */
package com.drararo.helios.domain

sealed class UIReconnectState {
    object Connecting : UIReconnectState()
    object Failed : UIReconnectState()
    object Success : UIReconnectState()
    object NotStarted : UIReconnectState()
}
