/*
 * Exposes a callback for delivering a chosen LocationSelection; setSelectionCallback supplies it.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.ground.model.LocationSelection

interface RemoteuiFlowOnLocationSelectedProvider {
    val setLocations: (LocationSelection) -> Unit
    fun setSelectionCallback(setLocations: (LocationSelection) -> Unit)
}
