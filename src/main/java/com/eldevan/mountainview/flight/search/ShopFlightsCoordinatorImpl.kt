/*
 * Routes user actions from the prediction, calendar, filter, protection-offer and
 * itinerary-confirmation screens to navigation and to shared shopping state. Each callback writes
 * new dates, filters, offers or passenger counts into the shop funnel context, the optional search
 * funnel context and the search-params provider, then hands control to one of two navigators or to
 * the remote UI navigator. Login requests and shopping restarts go to helper objects built once
 * per instance, and loader behaviour is delegated to the injected loader coordinator. The inner
 * restart class reuses the outer managers, so a restart clears the same confirmed slices and
 * rewrites the same search params.
 */
package com.eldevan.mountainview.flight.search

import com.google.gson.JsonObject
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.air.search.filters.mergeWithReplacing
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.protection.offers.loader.ProtectionOffersLoaderCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.share_views.SocialShareNavigator
import org.joda.time.LocalDate

/**
 * The search funnel context and the filter manager are nullable, and every use goes through a safe
 * call, so their updates are simply skipped when they are absent.
 */
class ShopFlightsCoordinatorImpl(
    private val startingPointProvider: StartingPointProvider,
    private val navigator: SearchFlightsNavigator,
    private val navigatorV2: SearchFlightsNavigatorV2,
    private val shopFunnelContext: ShopFunnelContextImpl,
    private val searchFunnelContext: SearchFunnelContextImpl?,
    private val shoppedTripManager: ShoppedTripManager,
    private val tripSelectionManager: TripSelectionManager,
    private val tracker: ShopFlightsTracker,
    private val airCacheManager: AirCacheManager,
    private val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager,
    private val remoteUINavigator: RemoteUiLinkNavigator,
    private val socialShareNavigator: SocialShareNavigator,
    private val travelDatesToFlightFilterSyncManager: TravelDatesToFlightFilterSyncManager,
    loaderCoordinator: LoaderCoordinator,
    private val flightSearchParamsProvider: FlightSearchParamsProvider,
    private val flightFilterManager: FlightFiltersManager?,
    private val predictionAndShopProvider: PredictionAndShopProvider,
) : PredictionCoordinator,
    CalendarCoordinator,
    SelectFiltersCoordinator,
    ProtectionOffersLoaderCoordinator,
    TripProtectionDetailsCoordinator,
    ConfirmItineraryCoordinator,
    com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator,
    RequestLoginCoordinator,
    LoaderCoordinator by loaderCoordinator {

    private val requestLoginCoordinatorImpl = RequestLoginCoordinatorImpl(navigator)
    /**
     * The inner class reads startingPointProvider.startingPoint as a superclass constructor
     * argument, so the starting point is captured once, when this coordinator is constructed.
     */
    private val restartableShoppingFlowCoordinatorDelegate = RestartableShoppingFlowCoordinator()

    /**
     * The old dates are read before anything is overwritten because the sync manager needs both
     * the old and the new dates to adjust the outbound filter.
     */
    override fun onDatesSelected(newDates: TravelDates, selectedDealId: String?) {
        val currentDates = shopFunnelContext.travelDates
        travelDatesToFlightFilterSyncManager.updateOutboundFilterForNewTravelDates(currentDates, newDates)
        // copy keeps every other search parameter, such as passengers, and replaces only the dates
        // and the deal id.
        flightSearchParamsProvider.flightSearchParams = flightSearchParamsProvider.flightSearchParams.copy(travelDates = newDates, selectedDealId = selectedDealId)
        searchFunnelContext?.travelDates = newDates
        searchFunnelContext?.selectedDealId = selectedDealId
        navigator.close()
    }

    override fun onFiltersSelected(filter: TripFilter) {
        shopFunnelContext.tripFilter = filter
        searchFunnelContext?.tripFilter = filter
        flightFilterManager?.let { manager ->
            val direction = SliceDirection.Outbound
            // Only the outbound filters are touched: the incoming filter is merged over the
            // manager's current outbound filters and applied immediately.
            manager.setFiltersInstant(direction, manager.getCurrentFilters(direction).mergeWithReplacing(filter))
        }
        navigator.close()
    }

    override fun onItineraryConfirmationViewPriceFreezeOffer(link: JsonObject) {
        // Uses the same funnel tag as viewPriceFreezeOffer and differs only in the entry_screen
        // extra, "Itinerary" here and "Forecast" there.
        remoteUINavigator.initiateRemoteUILink(link = link, funnelTag = "AirPriceFreezeTag", extras = mapOf("entry_screen" to "Itinerary"))
    }

    override fun onItineraryConfirmed() {
        navigator.openProtectionOffersSelection()
    }

    override fun onOffersLoaded(offers: ProtectionOffersManager.ProtectionOffers) {
        shopFunnelContext.setOffers(offers)

        // On the frozen-price path the early return skips both showing the itinerary confirmation
        // and closing the current screen.
        if (startingPointProvider.startingPoint is StartingPoint.FrozenPrice) {
            // Update the trip's opaque booking parameters from the loaded protection offers
            val opaqueBookingParameters =
                shopFunnelContext.protectionOffers.opaqueBookingParameters
            // Only the opaque parameters are passed, with null as the first argument.
            shoppedTripManager.updateBookingParameters(
                null,
                opaqueBookingParameters
            )

            // Coming from a frozen price, open Protection Offer Selection straight away.
            navigator.openProtectionOffersSelection()
            return
        }

        // ProtectionOffers have been loaded: show Itinerary Confirmation and go back
        navigator.showItineraryConfirmation(false)

        navigator.close()
    }

    override fun onRequestLogin() {
        requestLoginCoordinatorImpl.onRequestLogin()
    }

    /**
     * Unlike onDatesSelected, the previous dates come from the search funnel context, so the
     * filter sync is skipped when that context is null or has no dates.
     */
    override fun onReturnWithDatesSelected(newDates: TravelDates, selectedDealId: String?) {
        searchFunnelContext?.travelDates?.let {
            travelDatesToFlightFilterSyncManager.updateOutboundFilterForNewTravelDates(it, newDates)
        }
        searchFunnelContext?.travelDates = newDates
        searchFunnelContext?.selectedDealId = selectedDealId
        navigatorV2.returnToSearch(newDates, selectedDealId)
    }

    override fun onShowSubscriptionUpsell(
        link: RemoteUILink,
        onWatch: () -> Unit,
    ) {
        // The lambda ignores both of its arguments and returns a handler that calls onWatch on
        // every published state, without reading the response body.
        remoteUINavigator.initiateRemoteUILink(
            remoteUILink = link,
            funnelTag = "SUBSCRIPTION_UPSELL",
            analyticsContext = AnalyticsContext.empty,
        ) { _, _ ->
            object : PublishStateHandler {
                override fun publishState(responseBody: JsonObject) {
                    onWatch()
                }
            }
        }
    }

    override fun onShowTakeover(takeover: TakeoverData, isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy) {
        navigator.showTakeover(takeover, isSeenStrategy)
    }

    override fun onViewTermsAndConditions(url: String) {
        navigator.openLinkInFramedWebView(url)
    }

    /**
     * All three steps run together so that the next search starts with no confirmed slices, fresh
     * params and no cached prediction-and-shop result.
     */
    override fun refreshResponse() {
        confirmedSliceSelectionManager.clearSlices()
        flightSearchParamsProvider.refresh()
        airCacheManager.clearPredictionAndShopCache()
    }

    override fun restartShopping(shouldResetSlices: Boolean, passengers: TravelersCount?) {
        restartableShoppingFlowCoordinatorDelegate.restartShopping(shouldResetSlices, passengers)
    }

    override fun selectDates() {
        // The calendar opens on the month of the shop context's departure date, with today's date
        // passed alongside it and null or false for the remaining options.
        val initialLocalDates = with(shopFunnelContext.travelDates.departure) { ApiMonth(this) }
        val today = LocalDate()
        navigatorV2.openSelectDates(initialLocalDates, null, today, false, null, false)
    }

    override fun selectFilter() {
        navigator.openSelectTripFilters()
    }

    override fun sharePrediction(sharingText: String) {
        val action = FlowSideEffect.SocialAction.Share(
            text = sharingText,
            url = null,
            image = null,
            action = emptyList(),
        )
        socialShareNavigator.startSocialShareAction("prediction", action)
    }

    override fun viewFlightWatches(link: RemoteUILink) {
        remoteUINavigator.initiateRemoteUILink(
            remoteUILink = link,
            funnelTag = "NAV_BAR_FLIGHT_WATCHES",
            analyticsContext = AnalyticsContext.empty,
        )
    }

    override fun viewFlights() {
        navigator.startSliceSelection()
    }

    override fun viewPriceFreezeOffer(link: JsonObject) {
        remoteUINavigator.initiateRemoteUILink(link = link, funnelTag = "AirPriceFreezeTag", extras = mapOf("entry_screen" to "Forecast"))
    }

    /**
     * A null offer and an offer without a link both lead to openPredictionActivity; only an offer
     * with a link goes to the remote price-freeze flow with entry_screen "Forecast".
     */
    override fun onPriceFreezeOfferLoaded(priceFreezeOffer: PriceFreezeOffer?) {
        // Without an offer (or its link) the flow falls through to the prediction.
        val link = priceFreezeOffer?.remoteUILink
        if (link != null) {
            viewPriceFreezeOffer(link)
        } else {
            navigator.openPredictionActivity()
        }
    }

    /**
     * Records the entry point and the slice direction, then opens the same filter screen as the
     * no-argument selectFilter.
     */
    override fun selectFilter(entryPoint: String, sliceDirection: SliceDirection) {
        tracker.openFilterSelection(entryPoint, sliceDirection)
        navigator.openSelectTripFilters()
    }

    /**
     * Unlike the single-argument overload, this one tracks the filter under the page name
     * "Prediction" and only stores it in both contexts. It does not touch the filter manager or
     * close the navigator.
     */
    override fun onFiltersSelected(filter: TripFilter, sliceDirection: SliceDirection) {
        tracker.appliedFilters(filter, "Prediction", sliceDirection)
        searchFunnelContext?.tripFilter = filter
        shopFunnelContext.tripFilter = filter
    }

    inner class RestartableShoppingFlowCoordinator :
        BaseRestartableShoppingFlowCoordinator(
            startingPoint = startingPointProvider.startingPoint,
            airCacheManager = airCacheManager,
            predictionAndShopProvider = predictionAndShopProvider,
            navigator = navigator,
        ) {

        /**
         * Restarting drops confirmed slices, which is the same first step that refreshResponse
         * takes.
         */
        override fun internalRefreshContext() {
            confirmedSliceSelectionManager.clearSlices()
        }

        override fun updateTravelersCount(travelersCount: TravelersCount) {
            // copy replaces only the passenger count, so the dates and deal id already in the
            // params survive a restart.
            flightSearchParamsProvider.flightSearchParams = flightSearchParamsProvider.flightSearchParams.copy(passengers = travelersCount)
        }
    }
}
