/*
 * User actions the firmware-update screen sends: start the update or retry it.
 */
package com.drararo.helios.feature.dfu

sealed class DfuEvent {
    object StartDfu : DfuEvent()
    object RetryDfu : DfuEvent()
}
