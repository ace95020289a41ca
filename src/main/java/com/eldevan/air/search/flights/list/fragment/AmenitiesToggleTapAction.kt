/*
 * Handles a tap on the amenities toggle in one fare drawer and reports whether it ended collapsed
 * or expanded. invoke first rewrites the drawer map through updateDrawer with an
 * AmenitiesToggleUpdate for the tapped index. It then reads that inner drawer back from the
 * updated state to choose which effect to emit.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class AmenitiesToggleTapAction(
    private val index: Int,
    private val fare: Fare,
    private val ratedSlice: RatedSlice,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val promotionDetail: State.SelectableSlice.PromotionDetail,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(
        state: InnerState,
    ): Change<InnerState, Effect> {
        val newState =
            state.copy(
                drawerMap =
                    delegate.updateDrawer(
                        state.drawerMap,
                        ratedSlice,
                        promotionDetail,
                        AmenitiesToggleUpdate(delegate, index),
                    ),
            )
        // Read from newState, not state, so hideAmenities reflects the flag after the toggle; an
        // absent drawer or an index past the end yields null.
        val maybeStateAmenities =
            newState.drawerMap[delegate.toDrawerMapKey(ratedSlice, promotionDetail)]
                ?.innerDrawers
                ?.getOrNull(index)
        // A null lookup falls back to asChange with no analytics effect; otherwise hideAmenities
        // true maps to the collapsed effect and false to the expanded one.
        return maybeStateAmenities?.let { amenities ->
            delegate.withEffects(
                newState,
                if (amenities.hideAmenities) {
                    Effect.OnCollapsedFlightListAmenities(
                        ratedSlice,
                        delegate.sliceDirection,
                        amenities.amenity,
                        fare,
                        promotionDetail,
                    )
                } else {
                    Effect.OnExpandedFlightListAmenities(
                        ratedSlice,
                        delegate.sliceDirection,
                        amenities.amenity,
                        fare,
                        promotionDetail,
                    )
                },
            )
        } ?: delegate.asChange(newState)
    }
}
