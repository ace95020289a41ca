/*
 * Filter that removes nothing; its only effect is reporting activation from onlyHiddenRates.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

open class HiddenRatesLodgingListFilter(open val onlyHiddenRates: Boolean = false) : LodgingListFilter {

    // Every lodging is accepted
    override fun acceptsLodging(lodging: Lodging): Boolean =
        true

    override fun isActivated(): Boolean = onlyHiddenRates

    /**
     * Holds no list-derived state, so the same instance serves the new list.
     */
    override fun withNewLodgingList(lodgingList: List<Lodging>): HiddenRatesLodgingListFilter = this

}
