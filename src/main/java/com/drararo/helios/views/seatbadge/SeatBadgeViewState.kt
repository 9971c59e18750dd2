/*
 * Immutable pair of strings that a seat badge displays.
 */
package com.drararo.helios.views.seatbadge

data class SeatBadgeViewState(
    val title: String,
    val subTitle: String
)
