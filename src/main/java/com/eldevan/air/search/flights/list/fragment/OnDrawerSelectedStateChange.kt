/*
 * Reducer step for a chosen drawer fare. It turns the selected drawer's parameters into a single
 * OnSliceSelected effect and leaves the inner state as is. It looks up the drawer and its inner
 * drawer in drawerMap to work out the amenity tracking status, and it uses showUpsell to pick
 * between the upsell takeover and the slice confirmation for the coordinator.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.air.search.flights.list.fragment.Effect.OnSliceSelected
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

internal class OnDrawerSelectedStateChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val pickableSlice: PickableSlice,
    private val selectedDrawerParams: SelectedDrawerParams,
    val showUpsell: Boolean
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(currentState: InnerState): Change<InnerState, Effect> {
        return with(delegate) {
            // Without a current sort there is nothing to report, so the state goes back with no
            // effect; the OnSliceSelected below relies on this non-null sort.
            if (currentState.currentSort == null) {
                currentState.asChange()
            } else {
                val pickedSlice = pickableSlice
                val innerDrawerIndex = selectedDrawerParams.index
                val selectedDrawerBaseShelfRating = selectedDrawerParams.baseShelfRating
                val selectedDrawerShelfRating = selectedDrawerParams.shelfRating
                val activeDrawer = currentState.drawerMap[
                    toDrawerMapKey(selectedDrawerParams.ratedSlice, selectedDrawerParams.promotionDetail)
                ]
                val activeInnerDrawer = activeDrawer?.innerDrawers?.get(selectedDrawerParams.index)
                // Amenity tracking status: a missing drawer or inner drawer gives Failure.
                // Otherwise Loading stays Loading, Success becomes Success carrying its
                // trackingProperties (or Failure when those are null), and Failure stays Failure.
                val innerDrawerCalculating = if ((activeDrawer == null) || (activeInnerDrawer == null)) {
                    Failure(Unit, Unit)
                } else {
                    when (val amenityLoadable = activeInnerDrawer.amenityLoadable) {
                        is Loading -> Loading(Unit)
                        is Success -> amenityLoadable.data.trackingProperties?.let { Success(Unit, it) } ?: Failure(Unit, Unit)
                        is Failure -> Failure(Unit, Unit)
                    }
                }

                // showUpsell picks the upsell takeover over slice confirmation, and both wrap the
                // same coordinator selection. That selection gets null where the price-freeze path
                // passes its offer entry link. nearbyDate is null when the delegate has no
                // nearby-dates flexibility manager.
                currentState.withEffects(
                    OnSliceSelected(
                        pickableSlice = pickedSlice,
                        sort = currentState.currentSort,
                        index = innerDrawerIndex,
                        baseShelfRating = selectedDrawerBaseShelfRating,
                        shelfRating = selectedDrawerShelfRating,
                        amenitiesTrackable = innerDrawerCalculating,
                        trackingProperties = selectedDrawerParams.upgradePricing.trackingProperties,
                        promotionDetail = selectedDrawerParams.promotionDetail,
                        coordinatorIntention = if (showUpsell)
                            CoordinatorSliceSelectionIntention.OpenFareUpsellTakeOver(
                                delegate.getCoordinatorSliceSelection(pickableSlice, selectedDrawerParams.drawerFareId, null)
                            )
                        else
                            CoordinatorSliceSelectionIntention.OpenSliceConfirmation(
                                delegate.getCoordinatorSliceSelection(pickableSlice, selectedDrawerParams.drawerFareId, null)
                            ),
                        nearbyDate = delegate.nearbyDatesFlexibilityManager?.selectedNearbyDate?.value
                    )
                )
            }
        }
    }
}
