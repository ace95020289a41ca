/*
 * Sets up and runs the rebooking shop step of a flight search. A static entry point reads the
 * rebooking search funnel context from an existing Koin scope and builds a prediction-and-shop
 * client and two shop funnel contexts from it. It registers these in a fresh, randomly named
 * scope, resolves the coordinator from that scope, records an analytics event and opens slice
 * selection. Once running, the coordinator handles fare selection itself: it stores the chosen
 * fare on the trip selection, then opens the self-serve rebooking loader. All the other overridden
 * callbacks pass straight to a wrapped ShopFlightsCoordinator.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.TripFilter
import com.eldevan.air.pricefreeze.TripChoice
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.hopper_ui.api.Action
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.protection.offers.loader.ProtectionOffersLoaderCoordinator
import com.eldevan.mountainview.air.search.PredictionAndShopClient
import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.RebookingShopFunnelContext
import com.eldevan.mountainview.flight.search.context.RebookingShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.ShopFunnelContext
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Acts as the coordinator for six screen contracts at once. It keeps its own navigator and
 * rebooking shop context, and borrows the rest of its behaviour from the standard shop
 * coordinator.
 */
class RebookingShopFlightsCoordinator(
    private val navigator: SearchFlightsNavigator,
    override val shopFunnelContext: RebookingShopFunnelContextImpl,
    private val shopFlightsCoordinator: ShopFlightsCoordinator,
) : FareDetailsCoordinator,
    ProtectionOffersLoaderCoordinator,
    TripProtectionDetailsCoordinator,
    ConfirmItineraryCoordinator,
    SelectFiltersCoordinator,
    RequestLoginCoordinator {

    companion object : KoinComponent {
        @JvmStatic
        fun start(searchContextId: String, activity: AppCompatActivity) {
            // A Koin scope must already exist under searchContextId and must hold a
            // RebookingSearchFunnelContextImpl. Otherwise resolution fails here, before anything
            // new is created.
            val searchFunnelScope = getKoin().getScope(searchContextId)
            val searchFunnelContext: RebookingSearchFunnelContextImpl = searchFunnelScope.get()
            val watchSettingProvider: WatchesSettingsProvider = getKoin().rootScope.get()
            // requireNotNull throws IllegalArgumentException with the given message if route or
            // travelDates is still null. Call start only after both have been chosen in the search
            // funnel. The rebooking flow is passed into the client as well as into the shop
            // context below.
            val shopFlightsPredictionAndShopProvider = PredictionAndShopClient(
                watchSettingProvider,
                requireNotNull(searchFunnelContext.route) { "Required value was null: route" },
                requireNotNull(searchFunnelContext.travelDates) { "Required value was null: travelDates" },
                searchFunnelContext.tripFilter,
                searchFunnelContext.selectedTravelers,
                getKoin().rootScope.get(),
                searchFunnelContext.rebookingFlow,
            )
            // The companion object itself is passed as the Koin parameter when the logger is
            // resolved.
            val logger: Logger = getKoin().get { parametersOf(this@Companion) }
            // Each call to start gets a separate scope, so two rebooking shops never share
            // contexts.
            val scope = getRebookingShopScope()
            val shopFunnelContextImpl = ShopFunnelContextImpl(
                startingPoint = StartingPoint.Search,
                predictionAndShopProvider = shopFlightsPredictionAndShopProvider,
                carriers = scope.get(carriersQualifier),
                regions = scope.get(regionsQualifier),
                logger = logger,
            )
            val shopFunnelContext = RebookingShopFunnelContextImpl(
                shopFunnelContext = shopFunnelContextImpl
            ).apply {
                // The shop context gets the same rebookingFlow that the search context and the
                // client already use.
                rebookingFlow = searchFunnelContext.rebookingFlow
            }
            // Make the search and shop funnel contexts resolvable from the new rebooking shop scope
            scope.apply {
                declare(shopFunnelContextImpl)
                // With these secondary types, a screen that asks the scope for any of the listed
                // interfaces receives this same search context instance.
                declare(
                    searchFunnelContext,
                    secondaryTypes = listOf(
                        SearchFunnelContext::class,
                        SelectFiltersActivityContext::class,
                        TravelersCountManager::class,
                        CalendarActivityContext::class,
                        RebookingSearchFunnelContextImpl::class,
                    )
                )
                // Likewise, shopped-trip, search-param and filter lookups in this scope all
                // resolve to the single rebooking shop context.
                declare(
                    shopFunnelContext,
                    secondaryTypes = listOf(
                        ShopFunnelContext::class,
                        ShoppedTripManager::class,
                        RebookingShopFunnelContext::class,
                        FlightSearchParamsProvider::class,
                        TripFilterProvider::class,
                    )
                )
            }
            // The coordinator must be resolved only after the declarations above, because its
            // dependencies come from this scope. The activity is supplied as a Koin parameter.
            val coordinator = scope.get<RebookingShopFlightsCoordinator> { parametersOf(activity) }
            // The flag is true only when the fare filter is ExcludeBasicFares. The event is
            // tracked only if the activity is a HopperAppCompatActivity; otherwise the safe cast
            // yields null and nothing is sent.
            val event = AirMixpanelEvent.ENTERED_BOOKING_FLOW.contextualize().put("exclude_basic_fares", searchFunnelContext.tripFilter.fareFilter == TripFilter.FareFilter.ExcludeBasicFares)
            (activity as? HopperAppCompatActivity)?.track(event)
            coordinator.navigator.startSliceSelection()
        }

        private fun getRebookingShopScope(): Scope {
            val randomSearchReference = UUID.randomUUID().toString()
            // Because the id is a new UUID, getOrCreateScope always creates a scope of the
            // rebookingShopFlights type here and never reuses one.
            return getKoin().getOrCreateScope(randomSearchReference, Scopes.rebookingShopFlights)
        }
    }

    override fun selectFareForBooking(fare: FareDetailsManager.FareDetail) {
        // A trip must already be selected before a fare is chosen. Otherwise this throws
        // IllegalStateException and navigation does not happen.
        val newTripSelection = shopFunnelContext.tripSelection
            ?.copy(fareId = fare.fareId)
            ?: throw IllegalStateException("Missing Trip Selection")

        // The selection is written back before navigating, so anything that reads tripSelection
        // after the loader opens sees the new fareId.
        shopFunnelContext.tripSelection = newTripSelection
        navigator.openSelfServeRebookingLoader()
    }

    /**
     * From here on, each callback forwards unchanged to the standard shop coordinator and returns
     * its result.
     */
    override fun confirmItinerary() = shopFlightsCoordinator.confirmItinerary()

    override fun handleBannerAction(action: Action) = shopFlightsCoordinator.handleBannerAction(action)

    override fun onFiltersSelected(tripFilter: TripFilter) = shopFlightsCoordinator.onFiltersSelected(tripFilter)

    override fun onInformationLinkTapped(link: String) = shopFlightsCoordinator.onInformationLinkTapped(link)

    override fun onOffersLoaded() = shopFlightsCoordinator.onOffersLoaded()

    override fun onRequestLogin() = shopFlightsCoordinator.onRequestLogin()

    override fun onViewTermsAndConditions(url: String) = shopFlightsCoordinator.onViewTermsAndConditions(url)

    override fun shopWithNoLcc() = shopFlightsCoordinator.shopWithNoLcc()

    override fun viewPriceFreezeOffer(tripChoice: TripChoice) = shopFlightsCoordinator.viewPriceFreezeOffer(tripChoice)

    override fun viewPriceFreezeOfferDetails(tripChoice: TripChoice) = shopFlightsCoordinator.viewPriceFreezeOfferDetails(tripChoice)
}
