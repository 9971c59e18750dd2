/*
 * Startup hook that App runs once from onCreate, after injection.
 */
package com.drararo.helios.app.config

interface Initializer {
    fun initialize()
}
