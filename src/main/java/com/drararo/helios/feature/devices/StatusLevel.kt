package com.drararo.helios.feature.devices

/**
 * Level of the main status message, from neutral Ok to Danger.
 */
sealed class StatusLevel {
    object Ok : StatusLevel()
    object Safe : StatusLevel()
    object Warning : StatusLevel()
    object Danger : StatusLevel()
}
