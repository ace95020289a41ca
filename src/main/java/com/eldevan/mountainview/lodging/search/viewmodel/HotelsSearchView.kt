/*
 * Contract between the hotel location picker screen and its view model. State carries the data to
 * render together with the callbacks the view calls back into, and HotelSearchViewModelDelegate
 * builds it positionally. Effect lists one-off events; several permission effects carry the same
 * pair of permission state and location service state and differ only by type. Effects declared as
 * object or as a plain class have no fields, while the data classes compare their properties.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.PlaceType
import com.eldevan.mountainview.lodging.search.state.GuestCountState
import com.eldevan.mountainview.lodging.search.state.SearchFieldState
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * The hotel location picker screen: the state it renders and the effects it reacts to.
 */
interface HotelsSearchView {

    /**
     * Arguments are passed by position by HotelSearchViewModelDelegate.mapState, in this order.
     */
    data class State(
        val options: List<LocationPickerOptions>,
        val guestCountState: GuestCountState,
        val locationEnabled: Boolean,
        val searchFieldState: SearchFieldState,
        val enableLocationsBanner: FlatAnnouncementBanner?,
        val onChangeQuery: (CharSequence) -> Unit,
        val onNearbyClicked: () -> Unit,
        val onDatesClicked: () -> Unit,
        val onClose: () -> Unit,
        val remoteUIEntryPoint: RemoteUIEntryPoint?,
        val onEntryPointsDataLoaded: (Map<String, List<ComponentContainer>>) -> Unit,
        val onLocationPermissionChanged: (PermissionState) -> Unit,
        val onNewFlowCoordinator: (FlowCoordinator) -> Unit,
    ) {
        /**
         * Same callback as [onLocationPermissionChanged].
         */
        val onLocationPermissionChange: (PermissionState) -> Unit
            get() = onLocationPermissionChanged
    }

    /**
     * Effect is abstract rather than sealed, so a when over it is not exhaustive and needs an else
     * branch.
     */
    abstract class Effect {
        /**
         * A single shared instance, so every emission of it is equal to the others.
         */
        object InitialShowLocationScreen : Effect()
        /**
         * A plain class without properties: it does not override equals, so each instance equals
         * only itself, unlike the object above.
         */
        class ShowLocationScreen : Effect()
        data class SelectLocation(val placeType: PlaceType, val locationWithType: LocationWithType) : Effect()
        data class LocationSelected(val locationOption: LocationOption) : Effect()
        /**
         * The property is typed Any?, so receivers get no type from it and it may be null.
         */
        data class RecentSearchSelected(val recentSearch: Any?) : Effect()
        /**
         * Differs from EditGuestsClicked only by the extra loaded flag; both carry the guest
         * count.
         */
        data class ClickEditGuest(val loaded: Boolean, val guestCount: LodgingGuestCount) : Effect()
        data class EditGuestsClicked(val guestCount: LodgingGuestCount) : Effect()
        data class GuestCountChanged(val guestCount: LodgingGuestCount) : Effect()
        /**
         * Travel dates are required here but nullable in CachedLocationSelected just below.
         */
        data class CachedLocationAndDateSelected(val locationWithType: LocationWithType, val travelDates: TravelDates) : Effect()
        data class CachedLocationSelected(val locationWithType: LocationWithType, val travelDates: TravelDates?) : Effect()
        data class PopularLocationSelected(val locationWithType: LocationWithType) : Effect()
        /**
         * Unlike PopularLocationSelected, a nearby pick always carries travel dates.
         */
        data class NearbyLocationSelected(val locationWithType: LocationWithType, val travelDates: TravelDates) : Effect()
        /**
         * Carries only the loaded flag, no location.
         */
        data class NearbyClicked(val loaded: Boolean) : Effect()
        /**
         * The dates may be null.
         */
        data class DatesClicked(val travelDates: TravelDates?) : Effect()
        /**
         * Plain class, so two Close instances are never equal.
         */
        class Close : Effect()
        /**
         * This and the three permission effects below hold the same two fields; data class
         * equality compares both states.
         */
        data class TakeToUserPermissions(
            val permissionState: PermissionState,
            val locationServiceState: LocationServiceState
        ) : Effect()
        data class PermissionAlreadyBeingRequested(
            val permissionState: PermissionState,
            val locationServiceState: LocationServiceState
        ) : Effect()
        /**
         * Shared instance with no data; the banner's click comes back as PermissionBannerClicked.
         */
        object ShowPermissionBanner : Effect()
        data class PermissionBannerClicked(
            val permissionState: PermissionState,
            val locationServiceState: LocationServiceState
        ) : Effect()
        /**
         * Equal to another LocationPermissionChanged only when both the permission state and the
         * location service state match.
         */
        data class LocationPermissionChanged(
            val permissionState: PermissionState,
            val locationServiceState: LocationServiceState
        ) : Effect()

        /**
         * Hands the view the callback through which it reports every location service status.
         */
        class ListenToLocationServicesStatus(val onLocationServiceStatusChange: (LocationServiceState) -> Unit) : Effect()
        /**
         * FavoritesClicked and PriceFreezesClicked are plain classes compared by identity, while
         * PriceFreezeSeeAllClicked below is a single object.
         */
        class FavoritesClicked : Effect()
        class PriceFreezesClicked : Effect()
        object PriceFreezeSeeAllClicked : Effect()
        /**
         * Data class equality compares the Throwable with its own equals, which for most
         * exceptions is identity.
         */
        data class TrackAppError(val error: Throwable) : Effect()
        /**
         * The flow may be null.
         */
        data class EntryPointData(val flow: Flow?) : Effect()
    }
}
