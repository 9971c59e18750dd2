/*
 * Declares five levels in order: MAX, HIGH, DEFAULT, LOW, MIN.
 */
package com.drararo.helios.service

enum class Level {
    MAX, HIGH, DEFAULT, LOW, MIN
}
