/*
 * One list row: an icon resource plus title and subtitle text.
 */
package com.drararo.helios.views.seatcard.stateadapter

data class DeviceState(val resource: Int, val title: String, val subTitle: String)
