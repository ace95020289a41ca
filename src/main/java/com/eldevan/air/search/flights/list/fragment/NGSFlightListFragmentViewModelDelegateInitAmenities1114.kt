/*
 * A three-Int callback for a drawer expansion. It reads the captured fare's brand name and the
 * shelf rating's value, then queues a drawer-expansion-selected action on the delegate. That
 * action also carries the captured upgrade pricing, rated slice and promotion detail.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating
import kotlin.jvm.internal.Lambda

class NGSFlightListFragmentViewModelDelegateInitAmenities1114(
    delegate: NGSFlightListFragmentViewModelDelegate,
    fare: Fare,
    shelfRating: ShelfRating,
    upgradePricing: UpgradePricing,
    ratedSlice: RatedSlice,
    promotionDetail: State.SelectableSlice.PromotionDetail
) : Lambda<Unit>(3), Function3<Int, Int, Int, Unit> {

    val fare: Fare
    val promotionDetail: State.SelectableSlice.PromotionDetail
    val ratedSlice: RatedSlice
    val shelfRating: ShelfRating
    val upgradePricing: UpgradePricing
    val delegate: NGSFlightListFragmentViewModelDelegate

    init {
        this.delegate = delegate
        this.fare = fare
        this.shelfRating = shelfRating
        this.upgradePricing = upgradePricing
        this.ratedSlice = ratedSlice
        this.promotionDetail = promotionDetail
    }

    override fun invoke(first: Int, second: Int, third: Int) {
        // The brand name and rating value are read from the captured objects on each call, not at
        // construction.
        val brandName = this.fare.brandName
        val value = this.shelfRating.value
        // The first two arguments swap places and the third stays put, so a call with (1, 2, 3)
        // passes 2, 1, 3.
        this.delegate.enqueue(
            NGSFlightListFragmentViewModelDelegateOnDrawerExpansionSelected1(
                second,
                first,
                third,
                value,
                this.upgradePricing,
                this.ratedSlice,
                this.delegate,
                this.promotionDetail,
                brandName
            )
        )
    }
}
