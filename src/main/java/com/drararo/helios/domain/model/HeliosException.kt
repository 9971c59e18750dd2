/*
 * Wraps a HeliosError in a Throwable so it can be thrown; the exception carries no message of its
 * own.
 */
package com.drararo.helios.domain.model

data class HeliosException(val error: HeliosError) : Throwable()
