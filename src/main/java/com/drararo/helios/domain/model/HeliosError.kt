/*
 * Marker interface with no members, implemented by app error types such as HeliosBeckonError.
 */
package com.drararo.helios.domain.model

interface HeliosError
