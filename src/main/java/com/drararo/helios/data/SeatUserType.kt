/*
 * Ties each seat user type to a seated-time threshold in milliseconds, read from the domain model
 * constants; SeatModel picks one type per seat.
 */
package com.drararo.helios.data

import com.drararo.helios.domain.model.DRARARO_BABY_SEATED_TIME_THRESHOLD
import com.drararo.helios.domain.model.DRARARO_CHILD_SEATED_TIME_THRESHOLD

enum class SeatUserType(val seatedTimeThresholdMillis: Long) {
    /**
     * CHILD is 5,400,000 ms (90 min); BABY is 2,700,000 ms (45 min).
     */
    CHILD(seatedTimeThresholdMillis = DRARARO_CHILD_SEATED_TIME_THRESHOLD),
    BABY(seatedTimeThresholdMillis = DRARARO_BABY_SEATED_TIME_THRESHOLD),
}
