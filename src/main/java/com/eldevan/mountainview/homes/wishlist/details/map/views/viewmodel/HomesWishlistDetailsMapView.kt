/*
 * Defines the contract between a wishlist map screen and its view model: a State that is either
 * map Content or an Error, and Effects for one-off events. Both State variants carry callbacks, so
 * user actions reach the view model through functions held in the state itself, while Effects
 * carry the data for navigation, editing dialogs and snackbars.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.eldevan.databinding.TextResource

import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData
import com.eldevan.mountainview.homes.wishlist.details.map.views.model.HomesWishlistCarouselMapItem
import com.eldevan.tracking.event.Trackable

object HomesWishlistDetailsMapView {

    /**
     * Both variants expose the title and close callback, so the screen can draw its header without
     * checking which variant it holds.
     */
    sealed class State {
        abstract val onCloseClicked: () -> Unit
        abstract val screenTitle: String

        /**
         * Nothing in this type ties selected to selectedIndex, so whoever builds it must keep the
         * two consistent; both bounds fields may be null.
         */
        data class Content(
            override val onCloseClicked: () -> Unit,
            override val screenTitle: String,
            val currentCameraBounds: LatLngBounds?,
            val controls: WishlistHeaderControlsData?,
            val initialBounds: LatLngBounds?,
            val listings: List<HomesMark>,
            val selected: HomesMark?,
            val selectedIndex: Int,
            val initialZoomLevel: Float,
            val carousel: List<HomesWishlistCarouselMapItem>,
            val onSnapToItem: (String) -> Unit,
            val onSelectMarker: (HomesMark) -> Unit,
            val onCameraIdle: (LatLngBounds?) -> Unit,
            val onClusterClicked: (Collection<HomesMark>) -> Unit,
        ) : State()

        data class Error(
            override val screenTitle: String,
            override val onCloseClicked: () -> Unit,
            val onTryAgainClicked: () -> Unit,
        ) : State()
    }

    /**
     * Effect objects and data classes carry no shared members, so each consumer must match on
     * every subclass.
     */
    sealed class Effect {
        data class OnInitialize(
            val onInitialize: () -> Unit,
        ) : Effect()

        object OpenSettingsClicked : Effect()

        object CloseClicked : Effect()

        /**
         * Carries the dates, guests, stay length and list position alongside the item, so the
         * handler needs no lookup.
         */
        data class OpenHomesDetailsClicked(
            val item: HomesListItem,
            val dates: TravelDates,
            val guests: HomesGuests,
            val trackingProperties: Trackable?,
            val stayDaysCount: Int,
            val indexInList: Int,
            val listingCount: Int,
        ) : Effect()

        data class GuestsEditClicked(
            val guests: HomesGuests,
        ) : Effect()

        data class DatesEditClicked(
            val travelDates: TravelDates,
        ) : Effect()

        /**
         * Only the message is required; the action label may be null.
         */
        data class ShowSnackbar(val message: TextResource.Id, val actionLabel: TextResource.Id?) : Effect()
    }
}
