/*
 * Reduces a camera-idle event into map state: it stores the visible bounds and picks which listing
 * stays selected, then wraps the new state with the delegate's asChange.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class CameraIdleChange(
    private val delegate: HomesWishlistDetailsMapViewModelDelegate,
    private val bounds: LatLngBounds?,
) : (InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect> {

    override fun invoke(state: InnerState): Change<InnerState, HomesWishlistDetailsMapView.Effect> {
        // Keeps a visible selection, otherwise moves it to the first visible listing
        val selection = if (bounds == null) {
            // With no bounds known, any selection is cleared.
            null
        } else if (state.selection == null || bounds.contains(LatLng(state.selection.lat, state.selection.lon))) {
            state.selection
        } else {
            // Otherwise the first listing in list order inside bounds wins, or null if none is
            // inside or details are missing; e.g. listings A outside and B inside give B.
            state.wishlistDetails?.listings?.firstOrNull { selectedListing ->
                bounds.contains(LatLng(selectedListing.lat, selectedListing.lon))
            }
        }
        // bounds is stored even when null, replacing the earlier value.
        return delegate.asChange(
            state.copy(
                selection = selection,
                bounds = bounds,
            )
        )
    }
}
