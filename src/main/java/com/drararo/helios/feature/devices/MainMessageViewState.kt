/*
 * Holds what the main status banner shows: level, text and quick actions, with no actions by
 * default.
 */
package com.drararo.helios.feature.devices

data class MainMessageViewState(
    val statusLevel: StatusLevel,
    val message: String,
    val actions: List<MainQuickAction> = emptyList()
)
