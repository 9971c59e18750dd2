/*
 * Bundles scanner-compat ScanSettings with device filters; the filtering, caching and debug flags
 * all default to off.
 */
package com.mitaria.beckon

import no.nordicsemi.android.support.v18.scanner.ScanSettings

data class ScannerSetting(val androidSetting: ScanSettings, val scanFilters: List<DeviceFilter>, val useFilter: Boolean = false, val useCache: Boolean = false, val isDebug: Boolean = false)
