/*
 * Keeps lodgings whose nightly price in user currency lies within optional min and max bounds, and
 * clamps those bounds to a new list's price range.
 */
package com.eldevan.mountainview.lodging.manager.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging

open class PriceLodgingListFilter(
    open val minPrice: Double? = null,
    open val maxPrice: Double? = null
) : LodgingListFilter {

    /**
     * compareValues ranks null lowest, so a missing price fails a set minimum but passes a set
     * maximum; epsilon widens both bounds, e.g. 99.9999999999 meets a 100 minimum.
     */
    override fun acceptsLodging(lodging: Lodging): Boolean =
        compareValues(lodging.prices?.nightlyPrice?.valueInUserCurrency?.plus(DOUBLE_EPSILON), minPrice) >= 0 &&
                (maxPrice == null || compareValues(lodging.prices?.nightlyPrice?.valueInUserCurrency?.minus(DOUBLE_EPSILON), maxPrice) <= 0)

    override fun withNewLodgingList(lodgingList: List<Lodging>): PriceLodgingListFilter {
        val allPrices = lodgingList.mapNotNull { it.prices?.nightlyPrice?.valueInUserCurrency }
        val minAllPrices = allPrices.minOrNull()
        val maxAllPrices = allPrices.maxOrNull()
        // With no priced lodgings both bounds reset to null, deactivating the filter.
        return if (minAllPrices == null || maxAllPrices == null) {
            PriceLodgingListFilter(null, null)
        } else {
            PriceLodgingListFilter(
                minPrice?.coerceIn(minAllPrices, maxAllPrices),
                maxPrice?.coerceIn(minAllPrices, maxAllPrices)
            )
        }
    }

    override fun isActivated(): Boolean = minPrice != null || maxPrice != null

    companion object {
        // Epsilon used for comparing double bounds
        private const val DOUBLE_EPSILON = 1.0e-9
    }
}
