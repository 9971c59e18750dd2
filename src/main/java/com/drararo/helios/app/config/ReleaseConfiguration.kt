/*
 * Release settings, bound as Configuration by SupportModule; isDebug is false.
 */
package com.drararo.helios.app.config

class ReleaseConfiguration : Configuration {

    override val baseApiUrl: String = ""

    override val isDebug: Boolean = false

}
