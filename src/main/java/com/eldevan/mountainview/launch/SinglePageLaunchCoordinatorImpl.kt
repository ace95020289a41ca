/*
 * Routes each home-screen action to the screen or flow that handles it. Car rentals go to the
 * ground-rental coordinator found through the current activity. Flight, homes and hotel searches
 * take their coordinators and search contexts from Koin scopes. Remote UI pages go through the
 * remote UI link navigator, web pages through the browser navigator, and onboarding, settings and
 * option sheets are fragments on the activity's fragment manager. State carries from one call to
 * the next only through those scopes: a fixed scope id, or the caller's context id, lets a later
 * picker or search read what an earlier one stored.
 */
package com.eldevan.mountainview.launch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonObject
import com.eldevan.air.models.TripType
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.components.toParceledRoute
import com.eldevan.ground.model.DateSelection
import com.eldevan.launch.singlePageLaunch.tabBar.TabAction
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.launch.air.frozenPriceOptions.AirFrozenPriceOptionsFragment
import com.eldevan.mountainview.launch.air.watchOptions.AirWatchOptionsFragment
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.play.R
import com.eldevan.progmerch.TripsHubAction
import com.eldevan.remote_ui.core.models.RemoteUIUrls
import org.joda.time.LocalDate
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.browser.BrowserNavigator
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.help.views.ghc.HelpCenterCoordinator
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import com.eldevan.launch.singlePageLaunch.util.RemoteUILinks
import com.eldevan.location.Coordinates
import com.eldevan.location.Region
import com.eldevan.mountainview.activities.AppTargetActivity
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.ground.rental.GroundRentalCoordinatorImpl
import com.eldevan.mountainview.growth.onboarding.OnboardingFragment
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinatorImpl
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.user.settings.SettingsLoaderFragment
import com.eldevan.navigation.contextId
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.models.request.OnboardingRequest
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.event.trackable
import java.util.UUID
import org.joda.time.LocalDateTime
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The navigator supplies the activity, its context id, the activity starter and the default hotels
 * flow, and each method reads them when it runs. The homes tracking provider receives entry
 * properties before any homes screen opens. The lodging experiments manager picks which hotel
 * search path runs.
 */
class SinglePageLaunchCoordinatorImpl(
    private val navigator: SinglePageLaunchNavigator,
    private val browserNavigator: BrowserNavigator,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val homesGlobalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
) : SinglePageLaunchCoordinator {

    /**
     * Opens the post-booking flow for an already booked rental, using the ground-rental
     * coordinator indexed by the current activity.
     */
    override fun onCarRentalClicked(carRentalId: String) {
        GroundRentalCoordinatorImpl[navigator.activity].startCarRentalPostBookingFlow(carRentalId)
    }

    /**
     * Either location may be null and is passed through unchanged.
     */
    override fun onSearchCarRental(pickUpLocation: String?, dropOffLocation: String?) {
        GroundRentalCoordinatorImpl[navigator.activity].startCarRentalFlow(pickUpLocation, dropOffLocation)
    }

    /**
     * Builds one AvailabilitySearchParams and sends it to the same results screen that
     * onSearchByCoordinates and onSearchExposedCars use.
     */
    override fun onSearchAirportCarRental(
        pickUpRegionId: Region.Id,
        dropOffRegionId: Region.Id,
        driverAge: Int,
        pickUpDateTime: LocalDateTime,
        dropOffDateTime: LocalDateTime,
        carType: String?,
        vendorCodes: List<String>?,
    ) {
        // Both ends are airport-style locations named by the region id; carType is the tracked
        // entry type and vendorCodes the starting filters.
        GroundRentalCoordinatorImpl[navigator.activity].showCarRentalResults(
            AvailabilitySearchParams(
                driverAge = driverAge,
                pickUpDateTime = pickUpDateTime,
                dropOffDateTime = dropOffDateTime,
                pickupLocation = AvailabilitySearchParams.LocationId.Flight(
                    code = pickUpRegionId,
                    label = pickUpRegionId.code
                ),
                dropOffLocation = AvailabilitySearchParams.LocationId.Flight(
                    code = dropOffRegionId,
                    label = dropOffRegionId.code
                ),
                trackingEntryType = carType,
                startingFilters = vendorCodes
            )
        )
    }

    /**
     * Same as the region-id search, except that both ends are raw coordinates, each wrapped with
     * null as its second value.
     */
    override fun onSearchByCoordinates(
        pickUpLocationCoordinates: Coordinates,
        dropOffLocationCoordinates: Coordinates,
        driverAge: Int,
        pickUpDateTime: LocalDateTime,
        dropOffDateTime: LocalDateTime,
        carType: String?,
        vendorCodes: List<String>?,
    ) {
        GroundRentalCoordinatorImpl[navigator.activity].showCarRentalResults(
            AvailabilitySearchParams(
                driverAge = driverAge,
                pickUpDateTime = pickUpDateTime,
                dropOffDateTime = dropOffDateTime,
                pickupLocation = AvailabilitySearchParams.LocationId.GeographicCoordinateSystem(pickUpLocationCoordinates, null),
                dropOffLocation = AvailabilitySearchParams.LocationId.GeographicCoordinateSystem(
                    dropOffLocationCoordinates,
                    null
                ),
                trackingEntryType = carType,
                startingFilters = vendorCodes
            )
        )
    }

    /**
     * The caller has already built the full parameter set, so it is forwarded as is.
     */
    override fun onSearchExposedCars(searchParams: AvailabilitySearchParams) {
        GroundRentalCoordinatorImpl[navigator.activity].showCarRentalResults(searchParams)
    }

    /**
     * Runs a flight search in a scope of its own, apart from the shared exposed-search scope that
     * the flight pickers below use.
     */
    override fun onSearchExposedFlights(
        route: Route,
        travelDates: TravelDates,
        passengers: TravelersCount,
        tripFilter: TripFilter,
    ) {
        // A new random id on every call means getOrCreateScope at the scope line always makes a
        // new scope, so no travelers or filters carry over from an earlier search.
        val groupId = UUID.randomUUID().toString()

        val activity = navigator.activity

        val startingPoint = SearchFunnelContext.StartingPoint.HomescreenSearch

        val trackingContext = trackable { this }

        val scope = GlobalContext.get().koin.getOrCreateScope(scopeId = groupId, qualifier = AirScopes.searchFlights)

        // The search context is filled in before the coordinator is resolved from the same scope
        // and before the search starts, so the coordinator reads these values.
        val searchContext = scope.get<SearchFunnelContext>()
        searchContext.run {
            this.startingPoint = startingPoint
            setTrackingContext(trackingContext)
            if (passengers != null) selectedTravelers = passengers
            if(tripFilter != null) this.tripFilter = tripFilter
        }

        val searchFlightsCoordinator = scope.get<SearchFlightsCoordinator>(parameters = {
            parametersOf(activity)
        })
        // Starts the search as if a recent search had been picked, using the given route, dates
        // and passengers.
        searchFlightsCoordinator.recentSearchSelected(activity, route, travelDates, passengers)
    }
    /**
     * Uses the same fixed scope id as exposedHomesScope, so dates and guests set through
     * openHomesDateSelection or openHomesGuestSelection live in the scope this search reads from.
     */
    override fun onSearchExposedHomes(
        location: LocationWithType,
        dates: com.eldevan.mountainview.homes.model.search.TravelDates,
        guests: HomesGuests,
    ) {
        // These are the same three entry properties that onHomesTapped records.
        val trackingPropertiesProvider = trackable {
            put("feature_type", "homes")
            put("feature_entry_type", "OneScreen")
            put("search_mode", "homes")
        }

        // The provider must hold the entry properties before the coordinator opens the list, so
        // the screens opened next pick them up.
        homesGlobalTrackingPropertiesProvider.entryTrackingProperties = trackingPropertiesProvider
        val activity = navigator.activity
        val searchHomesCoordinator =
            GlobalContext.get().koin.getOrCreateScope("exposed-search-homes-scope", HomesScopes.searchHomes)
                .get<HomesLocationSearchCoordinator>(parameters = {
                    parametersOf(activity, null, null)
                })

        searchHomesCoordinator.openHomesList(
            location,
            dates,
            guests
        )
    }

    /**
     * Chooses between two hotel flows. When the web-view experiment is on, the location, dates and
     * criteria are ignored and the default hotels flow opens.
     */
    override fun onSearchHotels(
        location: com.eldevan.mountainview.lodging.search.model.LocationWithType,
        dates: com.eldevan.mountainview.lodging.calendar.model.TravelDates,
        lodgingSearchCriteria: LodgingSearchCriteria,
    ) {
        val isHotelsWebViewAppEnabled = lodgingExperimentsManager.isHotelsWebViewAppEnabled()
        if (isHotelsWebViewAppEnabled) {
            navigator.openHotelsDefaultFlow()
        } else {
            val activity = navigator.activity

            // The tracking info carries the location label, which is null when the location has no
            // location set.
            val hotelsSearchCoordinator = SearchHotelsCoordinator.warmUp(
                activity = activity,
                trackingInfo = SearchHotelsCoordinator.TrackingInfo(
                    LodgingSearchEntryPoint.OneScreen,
                    location.location?.label,
                    dates,
                    null
                )
            )

            // Location, dates and criteria go into the coordinator's managers and its search
            // context before the list opens, so the list starts from these values and not from
            // earlier ones.
            hotelsSearchCoordinator.selectedLocationManager.setLocation(location)
            hotelsSearchCoordinator.travelDatesManager.setTravelDates(dates)
            hotelsSearchCoordinator.searchCriteriaSelectionContextManager.selectedSearchCriteria = lodgingSearchCriteria
            hotelsSearchCoordinator.searchHotelContext.run {
                this.selectedLocation = location
                this.selectedDayRange = dates
            }
            // The dates are passed again here, on top of the copy already stored in the managers.
            hotelsSearchCoordinator.goToHotelList(dates)
        }
    }

    /**
     * Homes tapped from the home screen use "search-homes-scope", which is separate from
     * "exposed-search-homes-scope". Recreating it here leaves the exposed search's choices alone.
     */
    override fun onHomesTapped() {
        val properties = trackable {
            put("feature_type", "homes")
            put("feature_entry_type", "OneScreen")
            put("search_mode", "homes")
        }

        homesGlobalTrackingPropertiesProvider.entryTrackingProperties = properties

        val activity = navigator.activity
        val searchHomesCoordinator =
            // deleting the scope when the user taps on homes to reinitialise it
            GlobalContext.get().koin.scopeRegistry.deleteScopeInstance("search-homes-scope").run {
                // The scope was deleted just above, so createScope here starts from a fresh scope
                // with new search state.
                GlobalContext.get().koin.createScope("search-homes-scope", HomesScopes.searchHomes)
            }
                .get<HomesLocationSearchCoordinator>(parameters = {
                    parametersOf(
                        activity,
                        null,
                        null
                    )
                })
        searchHomesCoordinator.openHomesLocationPicker(false)
    }

    override fun onHelpCenter() {
        HelpCenterCoordinator.start(activity = navigator.activity, HelpCenterCoordinator.EntryPoint.HomeScreen)
    }

    /**
     * The new fragment fills the whole activity content area under the tag "OnboardingFlow". It
     * gets the screen's context id through its arguments.
     */
    override fun onShowNativeOnboarding() {
        val contextId = navigator.contextId
        val fragment: Fragment = OnboardingFragment()
        // Any existing arguments are kept and only the context id is added; a new Bundle is used
        // when there are none.
        val arguments = fragment.arguments ?: Bundle()
        arguments.contextId = contextId
        fragment.arguments = arguments
        navigator.activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, "OnboardingFlow")
            .commit()
    }

    /**
     * The place-type attribution is sent only when an id is given, otherwise the request has a
     * null attribution.
     */
    override fun onShowRemoteUiOnboarding(preSelectedPlaceTypeId: String?) {
        val attribution = preSelectedPlaceTypeId?.let { OnboardingRequest.Attribution(it) }
        val request = OnboardingRequest.LoadRequest(attribution)
        // The TypeToken makes Gson serialise the request by its declared LoadRequest type. The
        // resulting JsonObject becomes the body of the onboarding link.
        val type = object : TypeToken<OnboardingRequest.LoadRequest>() {}.type
        val body = RemoteUILinks.gson.toJsonTree(request, type).asJsonObject
        val remoteUILink = RemoteUILink("/api/v2/onboarding/flow", null, null, body, null)
        // The link opens under the funnel tag "ONBOARDING_FLOW" with an empty analytics context.
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "ONBOARDING_FLOW",
            analyticsContext = AnalyticsContext.empty
        )
    }

    /**
     * Shows the settings loader in the content area. When the loader posts its result under
     * "SettingsLoaderFragmentKey", the listener starts SettingsActivity with the context id and
     * the unwrapped currency response.
     */
    override fun onSettingsClicked() {
        val activity = navigator.activity
        val fragment = SettingsLoaderFragment()
        val arguments = fragment.arguments ?: Bundle()
        arguments.contextId = navigator.contextId
        fragment.arguments = arguments
        // The listener is registered before the transaction so a result posted by the loader
        // opens the settings screen with its currencies; it is cleared when the activity is destroyed.
        activity.supportFragmentManager
            .setFragmentResultListener("SettingsLoaderFragmentKey", activity) { _, result -> activity.startActivity(Intent(activity, com.eldevan.mountainview.settings.settings.SettingsActivity::class.java).putExtra("contextIdKey", navigator.contextId).putExtra("SupportedCurrenciesResponse", org.parceler.Parcels.unwrap<android.os.Parcelable>(result.getParcelable("settings_parameters_currencies")))) }
        // The transaction is committed after the listener is registered, so a result from the
        // loader is never posted before anyone is listening.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, "SettingsLoader")
            .commit()
    }

    /**
     * The takeover coordinator is built from the activity and the wrapper, then started at once.
     */
    override fun onShowTakeover(takeoverWrapper: TakeoverDataWrapper<out TakeoverData>) {
        TakeoverDataCoordinatorImpl.get(navigator.activity, takeoverWrapper).start()
    }

    /**
     * A link from the bottom navigation opens under the funnel tag "BOTTOM_NAV_REMOTE_UI".
     */
    override fun openBottomNavigationRemoteUIFlow(link: RemoteUILink) {
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink = link,
            funnelTag = "BOTTOM_NAV_REMOTE_UI",
            analyticsContext = AnalyticsContext.empty,
        )
    }

    /**
     * A plain URL from the bottom navigation opens in the frameless web view, not in a remote UI
     * flow.
     */
    override fun openBottomNavigationUrl(url: String) {
        browserNavigator.openLinkInFramelessWebView(url)
    }

    /**
     * Wraps the deferred URI as the data of an intent for AppTargetActivity, so the deep link is
     * handled there, and starts it with null options.
     */
    override fun openDeferredDeepLink(uri: Uri) {
        navigator.activityStarter.startActivity(
            Intent(navigator.activity, AppTargetActivity::class.java)
                .setData(uri),
            null
        )
    }

    /**
     * The caller's intent is started unchanged through the activity starter.
     */
    override fun openFunnelIntent(intent: Intent) {
        navigator.activityStarter.startActivity(intent, null)
    }

    override fun openHotelsDefaultFlow() = navigator.openHotelsDefaultFlow()

    /**
     * Goes straight into the flight shopping flow from the frozen price, with no options sheet.
     */
    override fun onAirFrozenPriceClicked(frozenPrice: FrozenPrice) {
        ShopFlightsCoordinatorStarter.startFromFrozenPrice(navigator.activity, frozenPrice)
    }

    /**
     * The options sheet finds its view model through the "FrozenPriceId" argument and its
     * coordinator through this screen's context id.
     */
    override fun onAirFrozenPriceOptions(frozenPrice: FrozenPrice) {
        showBottomSheet(AirFrozenPriceOptionsFragment(), "FrozenPriceId", frozenPrice.id.value)
    }

    /**
     * Same pattern as the frozen-price sheet, keyed by the watch id under "AirWatchId".
     */
    override fun onAirWatchOptions(watch: Watch) {
        showBottomSheet(AirWatchOptionsFragment(), "AirWatchId", watch.id.value)
    }

    /**
     * The key is used both as the argument name for the id and as the fragment manager tag. For
     * example, the watch sheet is stored with "AirWatchId" holding the watch id and is shown under
     * the tag "AirWatchId".
     */
    private fun showBottomSheet(fragment: androidx.fragment.app.DialogFragment, key: String, id: String) {
        val arguments = fragment.arguments ?: Bundle()
        arguments.contextId = navigator.contextId
        arguments.putString(key, id)
        fragment.arguments = arguments
        fragment.show(navigator.activity.supportFragmentManager, key)
    }

    /**
     * The link here is a raw JsonObject, not a RemoteUILink, and opens under the funnel tag
     * "LODGING_PRICE_FREEZE".
     */
    override fun onLodgingPriceFreezeClicked(remoteUILink: JsonObject) {
        remoteUiLinkNavigator.initiateRemoteUILink(remoteUILink, "LODGING_PRICE_FREEZE", analyticsContext = AnalyticsContext.empty)
    }

    /**
     * Opens the Friends tab link under the funnel tag "FRIENDS".
     */
    override fun onFriendsClicked() = openRemoteUi(TabAction.RemoteUi.Friends.link, "FRIENDS")

    /**
     * Generic onboarding always takes the native path.
     */
    override fun onShowOnboarding() = onShowNativeOnboarding()

    /**
     * The start action is serialised by its TripsHubAction type. The cast gives null when the tree
     * is not a JSON object, and the link then has no body.
     */
    override fun onTripsHubBottomBarItemClicked() {
        val type = object : TypeToken<TripsHubAction>() {}.type
        val data = RemoteUILinks.gson.toJsonTree(TripsHubAction.Start("homescreen_tab_bar"), type) as? JsonObject
        openRemoteUi(RemoteUILink("/api/v2/prog-merch/storefronts/tripsHub", null, false, data, null), "TRIPS_HUB")
    }

    /**
     * Opens the incentives wallet page under the funnel tag "WALLET".
     */
    override fun onWalletHeaderIconClicked() =
        openRemoteUi(RemoteUILink(RemoteUIUrls.Incentives.WALLET, null, true, null, null), "WALLET")

    /**
     * Opens the flight watches page under the funnel tag "FLIGHT_WATCHES".
     */
    override fun openFlightWatchesRemoteui() =
        openRemoteUi(RemoteUILink(RemoteUIUrls.FlightWatches.WATCHES, null, true, null, null), "FLIGHT_WATCHES")

    /**
     * The caller supplies the link, and this method adds the "NOTIFICATIONS_HUB" funnel tag.
     */
    override fun openNotificationsHubRemoteUI(link: RemoteUILink) = openRemoteUi(link, "NOTIFICATIONS_HUB")

    /**
     * Deal pages open in the frameless web view, as bottom navigation URLs do.
     */
    override fun onViewApacDeals(url: String) = browserNavigator.openLinkInFramelessWebView(url)

    override fun onViewFlashSale(url: String) = browserNavigator.openLinkInFramelessWebView(url)

    /**
     * Opens the Deals tab link under the funnel tag "DEALS".
     */
    override fun onViewDealDrops() = openRemoteUi(TabAction.RemoteUi.Deals.link, "DEALS")

    /**
     * Every remote UI page opened through this helper uses an empty analytics context, and the tag
     * becomes the funnel tag.
     */
    private fun openRemoteUi(link: RemoteUILink, tag: String) {
        remoteUiLinkNavigator.initiateRemoteUILink(remoteUILink = link, tag, analyticsContext = AnalyticsContext.empty)
    }

    /**
     * The guests are carried in the default room criteria; the search itself runs as in the
     * three-argument form.
     */
    override fun onSearchHotels(
        contextId: String,
        location: com.eldevan.mountainview.lodging.search.model.LocationWithType,
        travelDates: com.eldevan.mountainview.lodging.calendar.model.TravelDates,
        guests: LodgingGuestCount,
    ) = onSearchHotels(location, travelDates, LodgingSearchCriteria.default.copy(lodgingGuestCount = guests))

    /**
     * The home screen's hotel pickers share the scope named by [contextId], so a choice made in
     * one picker is seen by the next.
     */
    private fun hotelsCoordinator(contextId: String): SearchHotelsCoordinator =
        GlobalContext.get().koin.getOrCreateScope(contextId, LodgingScopes.searchHotels)
            .get(parameters = { parametersOf(navigator.activity) })

    /**
     * Each hotel picker resolves its coordinator again through hotelsCoordinator, so repeated
     * calls with the same context id reuse one scope and its selections.
     */
    override fun openHotelsLocationPicker(contextId: String) =
        hotelsCoordinator(contextId).changeLocationClicked(true, SearchTargetScreen.HomeScreen, false)

    /**
     * Opens the date calendar with HomeScreen as the target screen and LIST as the entry source.
     */
    override fun openHotelsDateSelection(contextId: String) =
        hotelsCoordinator(contextId).changeDatesClicked(SearchTargetScreen.HomeScreen, com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource.LIST)

    /**
     * Opens traveler editing on the coordinator for the same context id, so it sees the location
     * and dates chosen there.
     */
    override fun openHotelsTravelersSelection(contextId: String) = hotelsCoordinator(contextId).editTravelers()

    /**
     * The ground-rental coordinator for the current activity handles car date selection with the
     * given selection.
     */
    override fun openCarsDateSelection(dateSelection: DateSelection) =
        GroundRentalCoordinatorImpl[navigator.activity].openDateSelection(dateSelection)

    /**
     * The exposed flight search keeps one scope, so the pickers and the search share a context.
     */
    private fun exposedFlights(
        multiCityTrip: List<MultiCityRoute>? = null,
        travelers: TravelersCount? = null,
    ): SearchFlightsCoordinator = SearchFlightsCoordinator.getFromExposedSearch(
        navigator.activity, EXPOSED_SEARCH_FLIGHTS_SCOPE_ID, null, multiCityTrip, travelers
    )

    /**
     * Called with no trip and no travelers, so only the scope id and activity go to
     * getFromExposedSearch.
     */
    override fun openFlightLocation(tripType: TripType) = exposedFlights().navigator.openAirLocationSearch(tripType)

    /**
     * The route may be null and is passed to the date picker together with the trip type.
     */
    override fun openFlightDateSelection(route: Route?, tripType: TripType) =
        exposedFlights().showDatePickerForRoute(route, tripType)

    /**
     * The current traveler count is passed while the coordinator is looked up, and the count
     * selector then opens.
     */
    override fun openFlightTravelersSelection(currentTravelers: TravelersCount) =
        exposedFlights(travelers = currentTravelers).showTravelersCountSelection()

    /**
     * The index must lie within the trip, because trip[index] is read directly. The chosen leg is
     * converted with the same index before the picker opens.
     */
    override fun openMultiCityFlightLocation(index: Int, trip: List<MultiCityRoute>, startDate: LocalDate) =
        exposedFlights(trip).showFlightPicker(index, trip[index].toParceledRoute(index), startDate)

    /**
     * Same leg lookup as the location picker, but opens the multi-city date picker from the given
     * start date.
     */
    override fun openMultiCityDateSelection(index: Int, trip: List<MultiCityRoute>, startDate: LocalDate) =
        exposedFlights(trip).showMultiCityDatePicker(index, trip[index].toParceledRoute(index), startDate)

    /**
     * The trip and passengers are passed to the shared exposed-search scope before shopping
     * continues with the trip.
     */
    override fun onSearchMultiCityFlights(trip: List<MultiCityRoute>, passengers: TravelersCount) =
        exposedFlights(trip, passengers).continueWithShop(trip)

    /**
     * The getter runs on every access, but getOrCreateScope returns the existing scope while it is
     * alive, so every homes picker and onSearchExposedHomes share one scope.
     */
    private val exposedHomesScope
        get() = GlobalContext.get().koin.getOrCreateScope("exposed-search-homes-scope", HomesScopes.searchHomes)

    override fun openHomesLocationPicker() {
        exposedHomesScope.get<HomesLocationSearchCoordinator>(parameters = {
            parametersOf(navigator.activity, null, null)
        }).openHomesLocationPicker(false)
    }

    /**
     * The dates are stored in the scope's context manager before the picker opens. The navigator
     * gets the scope id, so the picker works on the same context.
     */
    override fun openHomesDateSelection(travelDates: com.eldevan.mountainview.homes.model.search.TravelDates) {
        val scope = exposedHomesScope
        scope.get<HomesSearchContextManager>().selectTravelDates(travelDates)
        SearchHomesNavigator(navigator.activity, navigator.activityStarter, scope.id)
            .openConfigurationPicker(PickerSettings.DatesTab(NavigationMode.CLOSE, R.string.edit_dates_picker_title))
    }

    /**
     * Same order as date selection: the guest count is stored first, then the guests tab opens on
     * that scope.
     */
    override fun openHomesGuestSelection(guests: HomesGuests) {
        val scope = exposedHomesScope
        scope.get<HomesSearchContextManager>().updateGuestCount(guests)
        SearchHomesNavigator(navigator.activity, navigator.activityStarter, scope.id)
            .openConfigurationPicker(PickerSettings.GuestsTab(true, NavigationMode.CLOSE, R.string.edit_guests_picker_title))
    }

    /**
     * The fixed flight scope id makes every exposedFlights call resolve to the same scope.
     */
    private companion object {
        const val EXPOSED_SEARCH_FLIGHTS_SCOPE_ID = "exposed-search-flights-scope"
    }
}
