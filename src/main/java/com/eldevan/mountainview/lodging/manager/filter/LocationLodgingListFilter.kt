/*
 * Filters lodgings by neighborhood against a list of activated locations; an empty list lets every
 * lodging through and marks the filter inactive.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

open class LocationLodgingListFilter(open val activatedLocations: List<String>) : LodgingListFilter {
    /**
     * Example: with ["Old Town"] only lodgings whose neighborhood equals "Old Town" exactly pass,
     * since matching uses plain string equality.
     */
    override fun acceptsLodging(lodging: Lodging): Boolean =
        activatedLocations.isEmpty() || activatedLocations.contains(lodging.location.neighborhood)

    override fun isActivated(): Boolean = activatedLocations.isNotEmpty()

    /**
     * Keeps the selection whatever locations the new list holds.
     */
    override fun withNewLodgingList(lodgingList: List<Lodging>): LocationLodgingListFilter = this
}
