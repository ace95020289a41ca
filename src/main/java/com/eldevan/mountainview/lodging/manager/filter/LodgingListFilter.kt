package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

interface LodgingListFilter {
    /**
     * Return true to let the lodging pass; a composite filter needs every member to return true.
     */
    fun acceptsLodging(lodging: Lodging): Boolean
}
