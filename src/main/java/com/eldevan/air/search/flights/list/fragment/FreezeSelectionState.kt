/*
 * Reducer that turns a picked slice into a price-freeze selection effect and always hands back the
 * same state. PickableSliceToFreezeSelection creates it for each slice the lookup emits, and the
 * trip part of the slice decides the branch.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice

class FreezeSelectionState(
        private val slice: PickableSlice,
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val id: Fare.Id,
        private val link: PriceFreezeOfferEntryLink,
        private val fareId: String
) : (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: NGSFlightListFragmentViewModelDelegate.InnerState): Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> =
            slice.fare.brandName.let { brandCode ->
                val oneWay = slice.slicePart is SlicePart.OneWay
                // One-way slices and the return leg of a round trip emit the final freeze
                // selection; any other trip part, such as a round-trip outbound leg, takes the
                // outbound path.
                when {
                    oneWay || (slice.slicePart as? SlicePart.RoundTrip)?.currentSliceDirection == SlicePart.RoundTrip.Direction.Return -> delegate.withEffects(state, Effect.OnFreezeFlightSelected(oneWay, brandCode, delegate.getCoordinatorSliceSelection(slice, id, link), link.trackingProperties))
                    else -> {
                        // Inbound data is preloaded as a side effect before the outbound effect is
                        // returned, keyed by the string fare id rather than by id.
                        delegate.preloadInboundDataManager.preloadInboundData(Fare.Id(fareId), SliceDirection.Outbound)

                        // The one-way flag is always false in this branch.
                        delegate.withEffects(state, Effect.OnFreezeOutboundFlightSelected(slice.slicePart is SlicePart.OneWay, link, slice, PriceFreezeRecommendedTripAction(delegate, slice)))
                    }
                }
            }
}
