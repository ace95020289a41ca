/*
 * Accepts lodgings whose star rating is among the activated ratings; an empty list accepts every
 * lodging.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.StarRating

open class StarLodgingListFilter(
    open val activatedStarRatings: List<StarRating>
) : LodgingListFilter {

    override fun acceptsLodging(lodging: Lodging): Boolean =
        activatedStarRatings.isEmpty() || activatedStarRatings.contains(lodging.starRating)

    override fun isActivated(): Boolean = activatedStarRatings.isNotEmpty()

    /**
     * Returns itself, keeping ratings no lodging in the new list has.
     */
    override fun withNewLodgingList(lodgingList: List<Lodging>): StarLodgingListFilter = this
}
