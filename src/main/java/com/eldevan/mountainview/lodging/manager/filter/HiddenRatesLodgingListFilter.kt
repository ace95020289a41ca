package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Placing this in a composite filter never removes any lodging from the list.
 */
class HiddenRatesLodgingListFilter : LodgingListFilter {

    // Every lodging is accepted
    override fun acceptsLodging(lodging: Lodging): Boolean =
        true

}
