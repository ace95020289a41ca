package com.eldevan.mountainview.tracking

/**
 * Implementations decide what "current object" refers to.
 */
interface SuperPropertiesRecorder {
    /**
     * Removes the super properties of the current object.
     */
    fun unregisterProperty()
}
