/*
 * Turns a library ConnectionState into a localized label by picking its string resource and
 * resolving it through the given Context.
 */
package com.drararo.helios.domain.model.types

import android.content.Context
import com.drararo.helios.R
import com.mitaria.beckon.ConnectionState

fun ConnectionState.asString(context: Context): String =
    when (this) {
        ConnectionState.Connected -> R.string.connectionstate_connected
        ConnectionState.Connecting -> R.string.connectionstate_connecting
        ConnectionState.NotConnected -> R.string.connectionstate_disconnected
        // Disconnecting reuses the disconnected label, so the UI shows no separate in-progress
        // disconnect state.
        ConnectionState.Disconnecting -> R.string.connectionstate_disconnected
    }.let {
        context.getString(it)
    }
