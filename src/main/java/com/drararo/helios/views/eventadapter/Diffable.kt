package com.drararo.helios.views.eventadapter

/**
 * Item identity for EventAdapter's diff; content is compared with equals.
 */
interface Diffable {
    fun isSameAs(other: Diffable): Boolean
}
