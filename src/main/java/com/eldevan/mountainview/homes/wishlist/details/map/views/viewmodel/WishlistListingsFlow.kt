package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishlistListingsFlow internal constructor(
    private val delegate: HomesWishlistDetailsMapViewModelDelegate,
    private val upstream: Flow<@JvmSuppressWildcards WishlistDetailsWithListings>,
) : Flow<(InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect>> {

    override suspend fun collect(collector: FlowCollector<(InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect>>) {
        upstream.collect(object : FlowCollector<WishlistDetailsWithListings> {
            override suspend fun emit(value: WishlistDetailsWithListings) {
                val data = value
                collector.emit(l@{ state: InnerState ->
                    var initialBounds = state.initialBounds
                    // Bounds are built from the first emission that has listings. Later emissions keep them, or
                    // keep bounds set by ClusterBoundsChange, so a refresh does not refit the
                    // camera.
                    if (initialBounds == null && data.listings.isNotEmpty()) {
                        // Fit the initial camera to every listing of the wishlist
                        val builder = LatLngBounds.Builder()
                        for (listing in data.listings) {
                            builder.include(LatLng(listing.lat, listing.lon))
                        }
                        // LatLngBounds.Builder.build() throws IllegalStateException when no point
                        // was included, so an empty listings list is not built here.
                        initialBounds = builder.build()
                    }
                    delegate.asChange(state.copy(wishlistDetails = data, initialBounds = initialBounds))
                })
            }
        })
    }
}
