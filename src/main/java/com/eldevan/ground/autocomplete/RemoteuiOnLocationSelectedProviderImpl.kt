/*
 * Holds one location-selection callback: setSelectionCallback stores it, and callers invoke it
 * through setLocations.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.ground.model.LocationSelection

internal class RemoteuiOnLocationSelectedProviderImpl : RemoteuiFlowOnLocationSelectedProvider {

    /**
     * Reading this before any callback is set throws UninitializedPropertyAccessException; each
     * new set replaces the previous callback.
     */
    override lateinit var setLocations: (LocationSelection) -> Unit

    override fun setSelectionCallback(callback: (LocationSelection) -> Unit) {
        setLocations = callback
    }
}
