/*
 * Accepts lodgings whose overall score meets an optional minimum user rating; with no minimum
 * every lodging passes.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

open class UserRatingLodgingListFilter(
    open val minUserRating: Double? = null
) : LodgingListFilter {

    /**
     * A null score fails any set minimum, since compareValues ranks null lowest; epsilon lets
     * 3.9999999999 meet 4.0.
     */
    override fun acceptsLodging(lodging: Lodging): Boolean =
        compareValues(lodging.tripAdvisorData.overallScore?.plus(DOUBLE_EPSILON), minUserRating) >= 0

    override fun isActivated(): Boolean = minUserRating != null

    override fun withNewLodgingList(lodgingList: List<Lodging>): UserRatingLodgingListFilter = this

    companion object {
        // Epsilon used for comparing double bounds
        private const val DOUBLE_EPSILON = 1.0e-9
    }
}
