package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

interface LodgingListFilter {
    /**
     * Return true to let the lodging pass; a composite filter needs every member to return true.
     */
    fun acceptsLodging(lodging: Lodging): Boolean

    /**
     * True when the filter holds a selection that can remove lodgings.
     */
    fun isActivated(): Boolean

    /**
     * The filter to use once the lodging list is replaced.
     */
    fun withNewLodgingList(lodgingList: List<Lodging>): LodgingListFilter
}
