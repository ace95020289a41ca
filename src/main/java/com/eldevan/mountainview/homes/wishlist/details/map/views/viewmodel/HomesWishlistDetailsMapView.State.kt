/*
 * Describes what the wishlist map screen renders, either map content or an error. Both carry a
 * title and a close callback. Content holds the marks to draw, the selected mark and its index,
 * the carousel entries and the camera bounds. It also holds the callbacks the UI invokes when the
 * carousel snaps, when a marker or cluster is tapped and when the camera goes idle.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData
import com.eldevan.mountainview.homes.wishlist.details.map.views.model.HomesWishlistCarouselMapItem

sealed class `HomesWishlistDetailsMapView$State` {
    abstract val screenTitle: String
    abstract val onCloseClicked: () -> Unit

    data class Content(
        override val onCloseClicked: () -> Unit,
        override val screenTitle: String,
        val currentCameraBounds: LatLngBounds?,
        val controls: WishlistHeaderControlsData?,
        val initialBounds: LatLngBounds?,
        val listings: List<HomesMark>,
        val selected: HomesMark?,
        val selectedIndex: Int,
        val carousel: List<HomesWishlistCarouselMapItem>,
        val onSnapToItem: (String) -> Unit,
        val onSelectMarker: (HomesMark) -> Unit,
        val onCameraIdle: ((LatLngBounds) -> Unit)?,
        val onClusterClicked: (Collection<HomesMark>) -> Unit,
    ) : `HomesWishlistDetailsMapView$State`()

    /**
     * Holds no listing data, only the title, the close callback and the retry callback.
     */
    data class Error(
        override val screenTitle: String,
        override val onCloseClicked: () -> Unit,
        val onTryAgainClicked: () -> Unit,
    ) : `HomesWishlistDetailsMapView$State`()
}
