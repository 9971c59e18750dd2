package com.drararo.helios.data

enum class SeatUserType(val seatedTimeThresholdMillis: Long) {
    /**
     * 90 × 60 × 1000 = 5,400,000 ms (90 min); BABY is 2,700,000 ms (45 min).
     */
    CHILD(seatedTimeThresholdMillis = 90 * 60 * 1000L),
    BABY(seatedTimeThresholdMillis = 45 * 60 * 1000L),
}
