/*
 * A no-argument callback that handles an amenities toggle tap. It logs the event and warns when
 * the rated slice holds a different fare than the captured one. It then queues the toggle handling
 * on the delegate with the captured index, fare, slice and promotion detail.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.logger.Logger
import kotlin.jvm.internal.Lambda

class NGSFlightListFragmentViewModelDelegateInitAmenities1111(
    index: Int,
    fare: Fare,
    ratedSlice: RatedSlice,
    delegate: NGSFlightListFragmentViewModelDelegate,
    promotionDetail: State.SelectableSlice.PromotionDetail
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * All five values are captured at construction, and every invocation reuses them.
     */
    val fare: Fare
    val index: Int
    val promotionDetail: State.SelectableSlice.PromotionDetail
    val ratedSlice: RatedSlice
    val delegate: NGSFlightListFragmentViewModelDelegate

    init {
        this.delegate = delegate
        this.index = index
        this.ratedSlice = ratedSlice
        this.fare = fare
        this.promotionDetail = promotionDetail
    }

    override fun invoke() {
        val index: Int = this.index
        val fare: Fare = this.fare
        val promotionDetail: State.SelectableSlice.PromotionDetail = this.promotionDetail
        val delegate: NGSFlightListFragmentViewModelDelegate = this.delegate
        val ratedSlice: RatedSlice = this.ratedSlice
        val logger: Logger = delegate.logger
        logger.d("User event - amenitiesToggleTapped for $ratedSlice")
        // A mismatch only logs warnings; the event is still queued with the captured fare, not the
        // slice's own fare.
        if (ratedSlice.fare != fare) {
            logger.w("mismatched slice to fare!")
            // The brand check runs only inside the fare mismatch, so equal fares never produce a
            // brand warning.
            if (ratedSlice.fare.brandName != fare.brandName) {
                logger.w("mismatched brand name!")
            }
        }
        // this.delegate is the same object as the local delegate above.
        delegate.enqueue(
            NGSFlightListFragmentViewModelDelegateOnAmenitiesToggleTapped1(
                index, fare, ratedSlice, this.delegate, promotionDetail
            )
        )
    }
}
