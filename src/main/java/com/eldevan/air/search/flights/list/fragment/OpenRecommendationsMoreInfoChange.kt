/*
 * Leaves the state as it is and emits an effect to open more information about a recommended
 * slice's promotion, tagged with the delegate's current slice direction.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

internal class OpenRecommendationsMoreInfoChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val slice: RatedSlice,
    private val detail: State.SelectableSlice.PromotionDetail
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        when (val sliceDirection: SliceDirection = delegate.sliceDirection) {

            else -> delegate.withEffects(state,
                Effect.OpenRecommendationsMoreInfo(slice, sliceDirection, detail))
        }

}
