/*
 * Three outcomes of a scan readiness check: Bluetooth off, location permission missing, or OK.
 */
package com.drararo.helios.domain.model

enum class ScanCondition {
    BLUETOOTH_OFF, NO_LOCATION_PERMISSION, OK
}
