/*
 * Records a chosen drawer by index and two fare ids, with both base and current shelf ratings, the
 * slice, upgrade pricing and optional promotion detail.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating

data class SelectedDrawerParams(
    val index: Int,
    val fareId: Fare.Id,
    val drawerFareId: Fare.Id,
    val baseShelfRating: ShelfRating,
    val shelfRating: ShelfRating,
    val ratedSlice: RatedSlice,
    val upgradePricing: UpgradePricing,
    val promotionDetail: State.SelectableSlice.PromotionDetail?
)
