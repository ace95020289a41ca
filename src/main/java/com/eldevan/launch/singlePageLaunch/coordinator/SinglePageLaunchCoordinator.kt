/*
 * Declares the navigation callbacks that the single-page launch screen invokes to hand off to
 * other flows: searches for flights, multi-city flights, hotels, homes and cars; pickers for
 * locations, dates, travelers and guests; remote UI links, plain URLs and intents; onboarding,
 * takeovers, and price-freeze or watch entries. Extending Coordinator ties it into the shared
 * navigation type. The interface holds no state and imposes no call order, and each method
 * receives everything its destination needs as arguments.
 */
package com.eldevan.launch.singlePageLaunch.coordinator

import android.content.Intent
import android.net.Uri

import com.google.gson.JsonObject
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripType
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.location.Coordinates
import com.eldevan.location.Region
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates as HomesTravelDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates as LodgingTravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType as LodgingLocationWithType
import com.eldevan.navigation.Coordinator
import com.eldevan.remote_ui.core.models.RemoteUILink

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

interface SinglePageLaunchCoordinator : Coordinator {
    fun onCarRentalClicked(url: String)
    fun onHelpCenter()
    fun onSettingsClicked()
    fun openHotelsDefaultFlow()
    fun openDeferredDeepLink(uri: Uri)
    /**
     * Same parameter list as onSearchAirportCarRental except that origin and destination are raw
     * Coordinates instead of Region.Id values; cabin and airlines are nullable, so an
     * implementation has to handle their absence.
     */
    fun onSearchByCoordinates(
        origin: Coordinates,
        destination: Coordinates,
        travelers: Int,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        cabin: String?,
        airlines: List<String>?
    )

    fun onSearchAirportCarRental(
        origin: Region.Id,
        destination: Region.Id,
        travelers: Int,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        cabin: String?,
        airlines: List<String>?
    )

    /**
     * Both endpoints are nullable strings, so either or both may be missing when this is called.
     */
    fun onSearchCarRental(
        pickUp: String?,
        dropOff: String?
    )

    /**
     * The out projection lets a wrapper around any TakeoverData subtype be passed.
     */
    fun onShowTakeover(data: TakeoverDataWrapper<out TakeoverData>)
    fun onHomesTapped()
    fun openBottomNavigationRemoteUIFlow(link: RemoteUILink)
    fun openBottomNavigationUrl(url: String)
    fun openFunnelIntent(intent: Intent)
    fun onShowNativeOnboarding()
    fun onSearchExposedFlights(
        route: Route,
        travelDates: TravelDates,
        travelersCount: TravelersCount,
        tripFilter: TripFilter
    )

    fun onSearchExposedHomes(
        location: LocationWithType,
        travelDates: HomesTravelDates,
        guests: HomesGuests
    )

    /**
     * This onSearchHotels overload takes a prebuilt LodgingSearchCriteria and no contextId. The
     * later overload takes a contextId and a LodgingGuestCount, and Kotlin picks between them by
     * argument types.
     */
    fun onSearchHotels(
        location: LodgingLocationWithType,
        travelDates: LodgingTravelDates,
        criteria: LodgingSearchCriteria
    )

    fun onSearchExposedCars(
        params: AvailabilitySearchParams
    )

    fun onShowRemoteUiOnboarding(url: String?)

    /**
     * This and onAirFrozenPriceOptions take the same FrozenPrice, so the method name alone tells
     * the implementation which of the two actions the user chose.
     */
    fun onAirFrozenPriceClicked(frozenPrice: FrozenPrice)
    fun onAirFrozenPriceOptions(frozenPrice: FrozenPrice)
    fun onAirWatchOptions(watch: Watch)
    /**
     * Unlike openBottomNavigationRemoteUIFlow and openNotificationsHubRemoteUI, this receives a
     * raw Gson JsonObject rather than a RemoteUILink, so any parsing is left to the
     * implementation.
     */
    fun onLodgingPriceFreezeClicked(remoteUILink: JsonObject)
    fun onFriendsClicked()
    fun onShowOnboarding()
    fun onTripsHubBottomBarItemClicked()
    fun onWalletHeaderIconClicked()
    fun openFlightWatchesRemoteui()
    fun openNotificationsHubRemoteUI(link: RemoteUILink)
    fun onViewApacDeals(url: String)
    fun onViewFlashSale(url: String)
    fun onViewDealDrops()

    /**
     * contextId names the hotel search scope that the home screen's hotel pickers share.
     */
    fun onSearchHotels(
        contextId: String,
        location: LodgingLocationWithType,
        travelDates: LodgingTravelDates,
        guests: LodgingGuestCount
    )
    /**
     * These three hotel pickers receive only the contextId and no current selection, unlike the
     * homes and flight pickers, which are handed the current dates, guests or travelers.
     */
    fun openHotelsLocationPicker(contextId: String)
    fun openHotelsDateSelection(contextId: String)
    fun openHotelsTravelersSelection(contextId: String)

    fun openCarsDateSelection(dateSelection: DateSelection)

    fun openFlightLocation(tripType: TripType)
    /**
     * route is nullable, so date selection can be opened before any route is chosen.
     */
    fun openFlightDateSelection(route: Route?, tripType: TripType)
    fun openFlightTravelersSelection(currentTravelers: TravelersCount)
    /**
     * The two multi-city pickers share the same index, trip and startDate parameters, so the
     * caller passes the whole itinerary and not a single leg.
     */
    fun openMultiCityFlightLocation(index: Int, trip: List<MultiCityRoute>, startDate: LocalDate)
    fun openMultiCityDateSelection(index: Int, trip: List<MultiCityRoute>, startDate: LocalDate)
    fun onSearchMultiCityFlights(trip: List<MultiCityRoute>, passengers: TravelersCount)

    /**
     * The homes location picker takes no arguments, while the homes date and guest pickers receive
     * the current values.
     */
    fun openHomesLocationPicker()
    fun openHomesDateSelection(travelDates: HomesTravelDates)
    fun openHomesGuestSelection(guests: HomesGuests)
}
