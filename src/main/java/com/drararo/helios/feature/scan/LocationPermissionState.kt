/*
 * Four states for the location permission: UNKNOWN, ON, DENIED and DONT_ASK_AGAIN.
 */
package com.drararo.helios.feature.scan

enum class LocationPermissionState {
    UNKNOWN,
    ON,
    DENIED,
    DONT_ASK_AGAIN
}
