/*
 * Wraps an error from the beckon library so it can be passed on as a HeliosError.
 */
package com.drararo.helios.domain.model

import com.mitaria.beckon.BeckonError

data class HeliosBeckonError(val beckonError: BeckonError) : HeliosError
