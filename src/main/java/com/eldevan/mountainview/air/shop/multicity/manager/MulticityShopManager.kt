/*
 * Holds the mutable state of a multi-city shop: search params per slice, one-way shop ids, an
 * optional combined shop id, the current slice index and the trips chosen so far.
 * getMultiShopParams hands out a copy of the search params, while the slice builder reads all
 * lists at one index and adds the selections made on earlier slices. The lists must be filled in
 * step, because both builders index them together.
 */
package com.eldevan.mountainview.air.shop.multicity.manager

import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.multicity.SearchMulticitySliceParams
import com.eldevan.air.models.multicity.ShopMulticitySliceParams
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.search.MulticityShopParamsProvider
import com.eldevan.logger.getLogger
import kotlin.math.min

class MulticityShopManager : MulticityShopParamsProvider {

    private val logger by lazy { getLogger(javaClass.simpleName) }

    private val tripFilter = TripFilter(null, null)

    val shopMulticitySliceParams = arrayListOf<SearchMulticitySliceParams>()

    val oneWayShopIds = arrayListOf<ShopId>()
    var combinedShopId: ShopId? = null
    var sliceIndex: Int = 0

    val selections = arrayListOf<TripReference>()

    /**
     * Pairs each one-way shop index with the selection at that index, so there must be at least as
     * many selections as shop ids.
     */
    fun getAllShopMulticitySliceParamsWithSelections() =
        oneWayShopIds.indices.map {
            getShopMulticitySliceParamsInternal(it) to selections[it]
        }

    override fun getMultiShopParams(): ArrayList<SearchMulticitySliceParams> {
        return arrayListOf<SearchMulticitySliceParams>().apply {
            addAll(shopMulticitySliceParams)
        }
    }

    /**
     * Example: with three shop ids, three params and one selection, index 2 is clamped to 1
     * (selections.size), giving the second shop id, the third as further id and the first
     * selection's ids. With an empty list the range is empty and coerceIn throws.
     */
    fun getShopMulticitySliceParamsInternal(index: Int? = null): ShopMulticitySliceParams {
        // Clamp to the range that every backing list can serve
        val i = (index ?: sliceIndex).coerceIn(
            0,
            minOf(
                oneWayShopIds.lastIndex,
                shopMulticitySliceParams.lastIndex,
                selections.size
            )
        )
        return ShopMulticitySliceParams(
            oneWayShopId = oneWayShopIds[i],
            combinedShopId = combinedShopId,
            searchParams = shopMulticitySliceParams[i],
            furtherOneWayShopIds = oneWayShopIds.subList(
                min(i + 1, oneWayShopIds.size),
                oneWayShopIds.size
            ),
            selectedTripIds = selections.subList(0, i).map { it.tripId },
            selectedFareIds = selections.subList(0, i).map { it.fareId }
        )
    }
}
