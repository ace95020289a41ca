/*
 * Accepts lodgings whose kind is in the activated list, or any lodging when that list is empty.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind

open class PropertyKindFilter(val activatedPropertyKinds: List<LodgingKind>) : LodgingListFilter {

    override fun isActivated(): Boolean = activatedPropertyKinds.isNotEmpty()

    override fun acceptsLodging(lodging: Lodging): Boolean =
        !isActivated() || activatedPropertyKinds.contains(lodging.kind)

    /**
     * Returns itself, so activated kinds are never narrowed to the new list.
     */
    override fun withNewLodgingList(lodgingList: List<Lodging>): LodgingListFilter = this
}
