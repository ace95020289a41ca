/*
 * Keeps lodgings offering every activated amenity, and rebuilds itself with only those amenities
 * that appear in a new lodging list.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.lodging.model.Lodging

open class AmenityLodgingListFilter(open val activatedAmenities: List<AmenityType>) : LodgingListFilter {

    /**
     * A lodging with null amenities passes only when nothing is activated, and an empty activation
     * list accepts every lodging.
     */
    override fun acceptsLodging(lodging: Lodging): Boolean =
        lodging.amenities?.map { it.amenity }?.containsAll(activatedAmenities)
            ?: activatedAmenities.isEmpty()

    override fun withNewLodgingList(lodgingList: List<Lodging>): AmenityLodgingListFilter =
        AmenityLodgingListFilter(
            activatedAmenities.intersect(lodgingList.flatMap { it.amenities?.map { it.amenity } ?: emptyList() }).toList()
        )

    override fun isActivated(): Boolean = activatedAmenities.isNotEmpty()
}
