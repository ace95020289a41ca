/*
 * Merges several lodging filters into one: all must accept a lodging, and each is rebuilt when the
 * list changes.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

class CompositeLodgingListFilter(
    vararg val filters: LodgingListFilter
) : LodgingListFilter {

    /**
     * With no inner filters, all returns true, so every lodging passes.
     */
    override fun acceptsLodging(lodging: Lodging): Boolean =
        filters.all { it.acceptsLodging(lodging) }

    override fun isActivated(): Boolean = filters.any { it.isActivated() }

    override fun withNewLodgingList(lodgingList: List<Lodging>): CompositeLodgingListFilter =
        CompositeLodgingListFilter(*filters.map { it.withNewLodgingList(lodgingList) }.toTypedArray())

}
