/*
 * Reducer step for a price-freeze tap on a slice. A one-way slice, or the return leg of a round
 * trip, yields OnFreezeFlightSelected with a coordinator selection that carries the offer entry
 * link. Any other slice first starts preloading inbound data for fareId and then yields
 * OnFreezeOutboundFlightSelected, whose action can later load recommended inbound flights.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.flights.list.fragment.Effect.OnFreezeFlightSelected
import com.eldevan.air.search.flights.list.fragment.Effect.OnFreezeOutboundFlightSelected
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class PriceFreezeClickedStateChange(
    val pickableSlice: PickableSlice,
    val delegate: NGSFlightListFragmentViewModelDelegate,
    val drawerFareId: Fare.Id,
    val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink,
    val fareId: String
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(currentState: InnerState): Change<InnerState, Effect> {
        val name = pickableSlice.fare.brandName
        val isOneWay = pickableSlice.slicePart is SlicePart.OneWay
        val offerEntryLink = priceFreezeOfferEntryLink
        return with(delegate) {
            // Example: a RoundTrip whose currentSliceDirection is Return takes this branch, while
            // one whose direction is Outbound falls to the else branch.
            if (isOneWay ||
                (SlicePart.RoundTrip.Direction.Return ==
                    (pickableSlice.slicePart as? SlicePart.RoundTrip)?.currentSliceDirection)) {
                currentState.withEffects(
                    OnFreezeFlightSelected(
                        isOneWayFlight = pickableSlice.slicePart is SlicePart.OneWay,
                        fareBrandName = name,
                        coordinatorSliceSelection = delegate.getCoordinatorSliceSelection(pickableSlice, drawerFareId, offerEntryLink),
                        trackingProperties = offerEntryLink.trackingProperties,
                    )
                )
            } else {
                // The preload runs as a side effect of reducing, before the effect is emitted. It
                // uses the fareId string, whereas the coordinator selection in the other branch
                // uses drawerFareId.
                delegate.preloadInboundDataManager.preloadInboundData(Fare.Id(fareId), SliceDirection.Outbound)
                // isOneWayFlight is always false here, since one-way slices take the first branch.
                currentState.withEffects(
                    OnFreezeOutboundFlightSelected(
                        isOneWayFlight = pickableSlice.slicePart is SlicePart.OneWay,
                        priceFreezeOfferEntryLink = offerEntryLink,
                        outBoundSlice = pickableSlice,
                        showFlightDetailsAction = PriceFreezeRecommendedTripAction(delegate, pickableSlice)
                    )
                )
            }
        }
    }
}
