/*
 * Error value that carries the MAC address it refers to.
 */
package com.drararo.helios.domain

import com.drararo.helios.domain.model.HeliosError

data class NoClientSavedError(val macAddress: String) : HeliosError
