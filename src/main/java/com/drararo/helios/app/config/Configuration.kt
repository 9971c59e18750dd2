/*
 * Build-specific settings: the API base address and a debug flag.
 */
package com.drararo.helios.app.config

interface Configuration {
    val baseApiUrl: String
    val isDebug: Boolean
}
