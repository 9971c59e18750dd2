/*
 * Shared thresholds: temperatures as Float and seated-time limits in milliseconds, built from
 * SECOND (1,000 ms) and MINUTE (60,000 ms).
 */
@file:JvmName("ConstantsKt")

package com.drararo.helios.domain.model

private const val SECOND = 1000L
private const val MINUTE = 60 * SECOND

const val DRARARO_TEMPERATURE_THRESHOLD_VERY_LOW = 10f
const val DRARARO_TEMPERATURE_THRESHOLD_LOW = 15f
const val DRARARO_TEMPERATURE_THRESHOLD_HIGH = 30f
const val DRARARO_TEMPERATURE_THRESHOLD_VERY_HIGH = 40f
const val DRARARO_TEMPERATURE_TIME_THRESHOLD = 10L
/**
 * 45 × 60,000 gives 2,700,000 ms; the child limit below is 5,400,000 ms.
 */
const val DRARARO_BABY_SEATED_TIME_THRESHOLD = 45 * MINUTE
const val DRARARO_CHILD_SEATED_TIME_THRESHOLD = 90 * MINUTE
