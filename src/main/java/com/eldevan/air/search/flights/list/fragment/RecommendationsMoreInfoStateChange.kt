/*
 * Reducer step for the recommendations more-info tap. It keeps the inner state as is and attaches
 * one OpenRecommendationsMoreInfo effect, built from the tapped rated slice, its optional
 * promotion detail and the delegate's current slice direction.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.Effect.OpenRecommendationsMoreInfo
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.air.search.flights.list.fragment.State.SelectableSlice.PromotionDetail
import com.eldevan.mountainview.mvi.base.Change

internal class RecommendationsMoreInfoStateChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val ratedSlice: RatedSlice,
    private val promotionDetail: PromotionDetail?
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(currentState: InnerState): Change<InnerState, Effect> {
        // Nothing is read from currentState; it only serves as the state the effect is attached
        // to.
        return with(delegate) {
            currentState.withEffects(
                OpenRecommendationsMoreInfo(
                    ratedSlice = ratedSlice,
                    sliceDirection = delegate.sliceDirection,
                    promotionDetail = promotionDetail,
                )
            )
        }
    }
}
