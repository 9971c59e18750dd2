package com.mitaria.beckon

import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * useFilter is stored separately from filters, so it is independent of whether the list is empty.
 */
data class ScannerSetting(val settings: ScanSettings, val filters: List<DeviceFilter>, val useFilter: Boolean)
