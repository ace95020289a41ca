package com.eldevan.ground.autocomplete

import com.eldevan.ground.model.LocationSelection
import com.eldevan.mountainview.ground.autocomplete.AutocompleteCoordinatorImpl

interface RemoteuiFlowOnLocationSelectedProvider {
    val setLocations: (LocationSelection) -> Unit
    fun setSelectionCallback(setLocations: AutocompleteCoordinatorImpl.Companion.StartFromRemoteUi)
}
