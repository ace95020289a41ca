package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

class LocationLodgingListFilter(val activatedLocations: List<String>) : LodgingListFilter {
    /**
     * Empty list accepts every lodging; otherwise neighborhood must match exactly.
     */
    override fun acceptsLodging(lodging: Lodging): Boolean =
        activatedLocations.isEmpty() || activatedLocations.contains(lodging.location.neighborhood)
}
