package com.eldevan.mountainview.launch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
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
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.models.request.OnboardingRequest
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.event.trackable
import java.util.UUID
import org.joda.time.LocalDateTime
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SinglePageLaunchCoordinatorImpl(
    private val navigator: SinglePageLaunchNavigator,
    private val browserNavigator: BrowserNavigator,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val homesGlobalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
) : SinglePageLaunchCoordinator {

    override fun onCarRentalClicked(carRentalId: String) {
        GroundRentalCoordinatorImpl[navigator.activity].startCarRentalPostBookingFlow(carRentalId)
    }

    override fun onSearchCarRental(pickUpLocation: String?, dropOffLocation: String?) {
        GroundRentalCoordinatorImpl[navigator.activity].startCarRentalFlow(pickUpLocation, dropOffLocation)
    }

    override fun onSearchAirportCarRental(
        pickUpRegionId: Region.Id,
        dropOffRegionId: Region.Id,
        driverAge: Int,
        pickUpDateTime: LocalDateTime,
        dropOffDateTime: LocalDateTime,
        carType: String?,
        vendorCodes: List<String>?,
    ) {
        // Both ends are airport-style locations whose code is taken from the region id; no target
        // account is set for this entry point.
        GroundRentalCoordinatorImpl[navigator.activity].showCarRentalResults(
            AvailabilitySearchParams(
                driverAge = driverAge,
                pickUp = pickUpDateTime,
                dropOff = dropOffDateTime,
                departureLocationId = AvailabilitySearchParams.LocationId.Flight(
                    id = pickUpRegionId,
                    code = pickUpRegionId.code
                ),
                destinationLocationId = AvailabilitySearchParams.LocationId.Flight(
                    id = dropOffRegionId,
                    code = dropOffRegionId.code
                ),
                carType = carType,
                targetAccountId = null,
                vendorCodes = vendorCodes
            )
        )
    }

    override fun onSearchByCoordinates(
        pickUpLocationCoordinates: Coordinates,
        dropOffLocationCoordinates: Coordinates,
        driverAge: Int,
        pickUpDateTime: LocalDateTime,
        dropOffDateTime: LocalDateTime,
        carType: String?,
        vendorCodes: List<String>?,
    ) {
        // Coordinates are used as-is for pickup and drop-off, with the same optional fields for
        // both ends.
        GroundRentalCoordinatorImpl[navigator.activity].showCarRentalResults(
            AvailabilitySearchParams(
                driverAge = driverAge,
                pickUp = pickUpDateTime,
                dropOff = dropOffDateTime,
                departureLocationId = AvailabilitySearchParams.LocationId.GeographicCoordinateSystem(pickUpLocationCoordinates, null),
                destinationLocationId = AvailabilitySearchParams.LocationId.GeographicCoordinateSystem(
                    dropOffLocationCoordinates,
                    null
                ),
                carType = carType,
                targetAccountId = null,
                vendorCodes = vendorCodes
            )
        )
    }

    override fun onSearchExposedCars(searchParams: AvailabilitySearchParams) {
        GroundRentalCoordinatorImpl[navigator.activity].showCarRentalResults(searchParams)
    }

    override fun onSearchExposedFlights(
        route: Route,
        travelDates: TravelDates,
        passengers: TravelersCount,
        tripFilter: TripFilter,
    ) {
        // A random id gives each search its own Koin scope, so SearchFunnelContext and the
        // coordinator are fresh per call instead of carrying state from an earlier search.
        val groupId = UUID.randomUUID().toString()

        val activity = navigator.activity

        val startingPoint = SearchFunnelContext.StartingPoint.HomescreenSearch

        val trackingContext = trackable {
        }

        val scope = GlobalContext.get().koin.getOrCreateScope(scopeId = groupId, qualifier = AirScopes.searchFlights)

        // The context is filled in before the coordinator is resolved from the same scope, so the
        // coordinator starts from this starting point, travelers and filter.
        val searchContext = scope.get<SearchFunnelContext>()
        searchContext.run {
            this.startingPoint = startingPoint
            this.trackingContext = trackingContext
            if (passengers != null) selectedTravelers = passengers
            if(tripFilter != null) this.tripFilter = tripFilter
        }

        val searchFlightsCoordinator = scope.get<SearchFlightsCoordinator>(parameters = {
            parametersOf(activity)
        })
        searchFlightsCoordinator.recentSearchSelected(activity, route, travelDates, passengers)
    }
    override fun onSearchExposedHomes(
        location: LocationWithType,
        dates: com.eldevan.mountainview.homes.model.search.TravelDates,
        guests: HomesGuests,
    ) {
        val trackingPropertiesProvider = trackable {
            put("feature_type", "homes")
            put("feature_entry_type", "OneScreen")
            put("search_mode", "homes")
        }

        // Set before the coordinator opens the list so the entry properties are in place for the
        // homes screens it starts.
        homesGlobalTrackingPropertiesProvider.entryTrackingProperties = trackingPropertiesProvider
        val activity = navigator.activity
        // Unlike onHomesTapped, this fixed scope id is reused when the scope already exists rather
        // than recreated on each call.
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

    override fun onSearchHotels(
        location: com.eldevan.mountainview.lodging.search.model.LocationWithType,
        dates: com.eldevan.mountainview.lodging.calendar.model.TravelDates,
        lodgingSearchCriteria: LodgingSearchCriteria,
    ) {
        val isHotelsWebViewAppEnabled = lodgingExperimentsManager.isHotelsWebViewAppEnabled()
        // With the web view experiment on, location, dates and criteria are not passed on; the
        // default hotels flow starts instead.
        if (isHotelsWebViewAppEnabled) {
            navigator.openHotelsDefaultFlow()
        } else {
            val activity = navigator.activity

            val hotelsSearchCoordinator = SearchHotelsCoordinator.warmUp(
                activity = activity,
                trackingInfo = SearchHotelsCoordinator.TrackingInfo(
                    LodgingSearchEntryPoint.OneScreen,
                    location.location?.label,
                    dates,
                    null
                )
            )

            // The managers and the search context are seeded before goToHotelList so the list
            // opens with this location, these dates and these criteria.
            hotelsSearchCoordinator.selectedLocationManager.setLocation(location)
            hotelsSearchCoordinator.travelDatesManager.setTravelDates(dates)
            hotelsSearchCoordinator.searchCriteriaSelectionContextManager.selectedSearchCriteria = lodgingSearchCriteria
            hotelsSearchCoordinator.searchHotelContext.run {
                this.selectedLocation = location
                this.selectedDayRange = dates
            }
            hotelsSearchCoordinator.goToHotelList(dates)
        }
    }

    override fun onHomesTapped() {
        val properties = trackable {
            put("feature_type", "homes")
            put("feature_entry_type", "OneScreen")
            put("search_mode", "homes")
        }

        homesGlobalTrackingPropertiesProvider.entryTrackingProperties = properties

        val activity = navigator.activity
        // createScope, unlike getOrCreateScope, fails if a scope with this id already exists, so
        // the delete has to run first on every tap.
        val searchHomesCoordinator =
            // deleting the scope when the user taps on homes to reinitialise it
            GlobalContext.get().koin.scopeRegistry.deleteScopeInstance("search-homes-scope").run {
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

    override fun onShowNativeOnboarding() {
        val contextId = navigator.contextId
        val fragment: Fragment = OnboardingFragment()
        // A freshly built fragment normally has no arguments yet; reusing any that exist keeps
        // them while adding the navigation context id.
        val arguments = fragment.arguments ?: Bundle()
        arguments.navigation(contextId)
        fragment.arguments = arguments
        // Replacing android.R.id.content swaps out whatever fills the activity's root view; with
        // no back stack entry, Back does not restore the previous content.
        navigator.activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, "OnboardingFlow")
            .commit()
    }

    override fun onShowRemoteUiOnboarding(preSelectedPlaceTypeId: String?) {
        val attribution = preSelectedPlaceTypeId?.let { OnboardingRequest.Attribution(it) }
        val request = OnboardingRequest.LoadRequest(attribution)
        // The TypeToken makes Gson serialize against the declared LoadRequest type; the
        // attribution is null when no place type is preselected.
        val type = object : TypeToken<OnboardingRequest.LoadRequest>() {}.type
        val body = RemoteUILinks.gson.toJsonTree(request, type).asJsonObject
        // The request is sent as the link's JSON body rather than as query parameters.
        val remoteUILink = RemoteUILink("/api/v2/onboarding/flow", null, null, body, null)
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "ONBOARDING_FLOW",
            analyticsContext = AnalyticsContext.Empty
        )
    }

    override fun onSettingsClicked() {
        val activity = navigator.activity
        val fragment = SettingsLoaderFragment()
        val arguments = fragment.arguments ?: Bundle()
        arguments.navigation(navigator.contextId)
        fragment.arguments = arguments
        // The listener is registered before the transaction so a result posted by the loader is
        // consumed, here without action; it is cleared when the activity is destroyed.
        activity.supportFragmentManager
            .setFragmentResultListener("SettingsLoaderFragmentKey", activity) { _, _ -> }
        activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, "SettingsLoader")
            .commit()
    }

    override fun onShowTakeover(takeoverWrapper: TakeoverDataWrapper<out TakeoverData>) {
        TakeoverDataCoordinatorImpl.get(navigator.activity, takeoverWrapper).start()
    }

    override fun openBottomNavigationRemoteUIFlow(link: RemoteUILink) {
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink = link,
            tag = "BOTTOM_NAV_REMOTE_UI",
            analyticsContext = AnalyticsContext.Empty,
        )
    }

    override fun openBottomNavigationUrl(url: String) {
        browserNavigator.openLinkInFramelessWebView(url)
    }

    /**
     * The URI is handed to AppTargetActivity, which resolves it, rather than being interpreted
     * here.
     */
    override fun openDeferredDeepLink(uri: Uri) {
        navigator.activityStarter.startActivity(
            Intent(navigator.activity, AppTargetActivity::class.java)
                .setData(uri),
            null
        )
    }

    override fun openFunnelIntent(intent: Intent) {
        navigator.activityStarter.startActivity(intent, null)
    }

    /**
     * Same entry as the web view branch of onSearchHotels, without the experiment check.
     */
    override fun openHotelsDefaultFlow() = navigator.openHotelsDefaultFlow()
}
