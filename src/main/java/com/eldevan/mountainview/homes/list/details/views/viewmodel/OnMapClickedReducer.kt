/*
 * Reduces a tap on the map in listing details. It logs tapped-location and viewed-location events,
 * puts a map takeover into the state, and asks for the bottom sheet to be shown. The takeover
 * takes the listing's name, coordinates and location type, and the delegate's marker, share and
 * close callbacks.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

class OnMapClickedReducer(private val delegate: HomesListDetailsViewModelDelegate) :
    Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // When no details are loaded, the state comes back unchanged and nothing is tracked.
        val details: HomesListDetails = it.details ?: return delegate.asChange(it)
        delegate.tracker.trackHomesTappedLocation(details.trackingProperties)
        delegate.tracker.trackHomesViewedLocation(details.trackingProperties)
        val newState: InnerState = it.copy(
            takeoverData = TakeoverData.Map(
                name = details.name.getTextValue(),
                location = LatLng(details.lat, details.lon),
                locationType = details.locationType,
                onMarkerClicked = delegate.onMarkerClicked,
                onShareClicked = delegate.onShareClicked,
                onCloseClicked = delegate.onHideBottomSheetClicked
            )
        )
        // If withEffects gives null, the incoming state is kept, so the new map takeover is
        // dropped as well, although both events were already tracked.
        return delegate.withEffects(newState, Effect.ShowBottomSheet) ?: delegate.asChange(it)
    }
}
