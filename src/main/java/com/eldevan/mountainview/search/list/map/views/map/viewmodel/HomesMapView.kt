/*
 * Declares what the homes map screen and its view model exchange: State says what the screen
 * draws, and Effect carries events for the screen to act on, such as navigation or a snackbar.
 * Success holds both display data and lambdas, so user input goes back through the callbacks the
 * view was handed.
 */
package com.eldevan.mountainview.search.list.map.views.map.viewmodel

import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.search.list.map.views.map.model.HomesCarouselItem
import com.eldevan.mountainview.search.list.map.views.map.model.MapCameraUpdate
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.mountainview.views.banner.AnnouncementBanner

interface HomesMapView {

    /**
     * Events for the view to act on, apart from State, which only describes what to draw.
     */
    sealed class Effect {
        data class OpenHomesDetails(val selected: SelectedHomesItem) : Effect()

        data class BannerAction(val bannerId: String, val action: Action) : Effect()

        data class EntryPointData(val flow: Flow?) : Effect()

        /**
         * Sends the search context along with the wishlist click; listingId is nullable, so the
         * click need not point to one listing.
         */
        data class WishlistsClicked(
            val dates: TravelDates,
            val guests: HomesGuests,
            val location: TextState,
            val listingId: String?,
        ) : Effect()

        object OpenSignIn : Effect()

        object CloseScreenClicked : Effect()

        object DateClicked : Effect()

        /**
         * Does no work itself; the work runs only when the view calls onInitialize.
         */
        data class Initialize(val onInitialize: () -> Unit) : Effect()

        data class ShowSnackbar(val message: TextResource.Id, val actionLabel: TextResource.Id?) :
            Effect()
    }

    /**
     * This is the mapView content state.
     */
    sealed class State {

        /**
         * Nothing is loaded yet; the view draws nothing.
         */
        object Loading : State()

        /**
         * Holds only the retry callback and no detail about the failure.
         */
        data class Error(val onTryAgainClicked: () -> Unit) : State()

        /**
         * selected is nullable but selectedIndex is a plain Int, so this type does not tie the two
         * together; initialBounds and both banner lists may also be null.
         */
        data class Success(
            val locationLabel: TextState,
            val datesLabel: TextState,
            val wishlistIcon: DrawableState,
            val initialBounds: LatLngBounds?,
            val listings: List<HomesMark>,
            val selected: HomesMark?,
            val selectedIndex: Int,
            val carousel: List<HomesCarouselItem>,
            val onSnapToItem: (String) -> Unit,
            val onSelectMarker: (HomesMark) -> Unit,
            val onClusterClicked: (Collection<HomesMark>) -> Unit,
            val onCameraIdle: (MapCameraUpdate) -> Unit,
            val onSearchThisAreaClicked: (LatLngBounds) -> Unit,
            val isSearchThisAreaVisible: Boolean,
            val banners: List<AnnouncementBanner>?,
            val promotionBanners: List<PromotionBanner>?,
            val aboveCarouselEntryPoint: RemoteUIEntryPoint?,
            val onCloseScreen: () -> Unit,
            val onDatesClicked: () -> Unit,
            val onWishlistClicked: () -> Unit,
        ) : State()
    }
}
