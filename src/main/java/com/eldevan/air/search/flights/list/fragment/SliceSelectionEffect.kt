/*
 * Reducer that builds the slice-selected effect from a picked slice and the drawer parameters,
 * handing back the same state. Without a current sort it returns the state with no effect;
 * otherwise it gathers amenity tracking, the upsell intention and any nearby date into one
 * OnSliceSelected effect.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success

class SliceSelectionEffect(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val slice: PickableSlice,
    private val params: SelectedDrawerParams,
    private val fareUpsell: Boolean?
) : (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: NGSFlightListFragmentViewModelDelegate.InnerState): Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> =
            state.currentSort?.let { sort ->
                val drawer = state.drawerMap[delegate.toDrawerMapKey(params.ratedSlice, params.promotionDetail)]?.innerDrawers?.get(params.index)
                val amenity = drawer?.let {
                    // The amenity loadable is reduced to a Unit-typed status: Loading stays
                    // Loading, Success keeps only its tracking properties and becomes Failure when
                    // they are absent, and a missing drawer also counts as Failure.
                    when (val amenityLoadable = drawer.amenityLoadable) {
                        is Loading -> Loading(Unit)
                        is Success -> amenityLoadable.data.trackingProperties?.let { Success(Unit, it) } ?: Failure(Unit, Unit)
                        is Failure -> Failure(Unit, Unit)
                    }
                } ?: Failure(Unit, Unit)
                val trackingProperties = params.upgradePricing.trackingProperties

                // fareUpsell must be non-null here or the !! throws; true opens the fare upsell
                // takeover and false the slice confirmation, both built with the drawer fare id
                // and no link.
                val upsell = when (fareUpsell!!) {
                    true -> CoordinatorSliceSelectionIntention.OpenFareUpsellTakeOver(delegate.getCoordinatorSliceSelection(slice, params.drawerFareId, null))
                    false -> CoordinatorSliceSelectionIntention.OpenSliceConfirmation(delegate.getCoordinatorSliceSelection(slice, params.drawerFareId, null))
                }

                val newNearbyDate = delegate.nearbyDatesFlexibilityManager?.selectedNearbyDate?.value
                delegate.withEffects(state, Effect.OnSliceSelected(slice, sort, params.index, params.baseShelfRating, params.shelfRating, amenity, trackingProperties, params.promotionDetail, upsell, newNearbyDate))
            } ?: delegate.asChange(state)
}
