/*
 * Reducer that sets initialBounds to the smallest box holding the positions of the given marks and
 * returns the new state through the delegate's asChange.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ClusterBoundsChange(
    private val delegate: HomesWishlistDetailsMapViewModelDelegate,
    private val marks: Collection<HomesMark>,
) : (InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect> {

    override fun invoke(state: InnerState): Change<InnerState, HomesWishlistDetailsMapView.Effect> {
        // Marks at (1,2) and (3,4) give a box from south-west (1,2) to north-east (3,4).
        val clusterBounds = LatLngBounds.Builder().let { builder ->
            marks.forEach { mark -> builder.include(mark.position) }
            // build() throws IllegalStateException when marks is empty.
            builder.build()
        }
        // Overwrites any earlier initialBounds, including ones WishlistListingsFlow built.
        return delegate.asChange(state.copy(initialBounds = clusterBounds))
    }
}
