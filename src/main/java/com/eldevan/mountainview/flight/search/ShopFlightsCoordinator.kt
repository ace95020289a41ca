/*
 * Runs the flight shopping funnel. Screens call the coordinator interface methods implemented
 * here. Those methods store the user's choices in the shop funnel context, copy them into the
 * search context when there is one, record tracking, and tell the navigator which screen comes
 * next. Each companion entry point builds a PredictionAndShopClient from a search context, a
 * watch, explicit values or a frozen price, then creates a fresh Koin scope through warmUp that
 * holds a new ShopFunnelContextImpl. It then resolves the coordinator from that scope, passing the
 * activity, and opens the first screen. Loader callbacks are forwarded to the injected
 * LoaderCoordinator through Kotlin class delegation.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.social.Channel
import com.eldevan.air.api.social.ShareLinks
import com.eldevan.air.api.social.ShareResponse
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripPart
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.pricefreeze.TripChoice
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.Sharing
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.ContentModelWrapper
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.routefunnel.SkipPrediction
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.protection.offers.loader.ProtectionOffersLoaderCoordinator
import com.eldevan.mountainview.air.protection.offers.offerchoice.OfferRedemptionChoiceCoordinator
import com.eldevan.mountainview.air.search.PredictionAndShopClient
import com.eldevan.mountainview.air.shop.declareInto
import com.eldevan.mountainview.flight.search.context.SearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.sharing.SharingRouter
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore
import com.eldevan.mountainview.utils.tracking.getJson
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.event.trackable

import java.util.UUID

import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * One coordinator serves every screen interface listed below, so all screens in one funnel share
 * the same shopFunnelContext. searchFunnelContext is nullable, and every write to it uses a safe
 * call, so choices still reach the shop context when no search context is supplied.
 */
class ShopFlightsCoordinator(
    private val navigator: SearchFlightsNavigator,
    override val shopFunnelContext: ShopFunnelContextImpl,
    private val searchFunnelContext: SearchFunnelContextImpl?,
    private val tracker: ShopFlightsTracker,
    loaderCoordinator: LoaderCoordinator
) : PredictionCoordinator,
    CalendarCoordinator,
    SelectFiltersCoordinator,
    FareDetailsCoordinator,
    ProtectionOffersLoaderCoordinator,
    TripProtectionDetailsCoordinator,
    ConfirmItineraryCoordinator,
    RestartableShoppingFlowCoordinator,
    RequestLoginCoordinator,
    OfferRedemptionChoiceCoordinator,
    LoaderCoordinator by loaderCoordinator {

    override fun selectFilter() {
        navigator.openSelectTripFilters()
    }

    /**
     * Same navigation as the no-argument overload, but it also records which source and trip part
     * opened the filter screen.
     */
    override fun selectFilter(source: String, tripPart: TripPart) {
        tracker.openFilterSelection(source, tripPart)
        navigator.openSelectTripFilters()
    }

    /**
     * This overload closes the current screen after storing the filter. The tracked overload
     * further down stores the filter without closing anything.
     */
    override fun onFiltersSelected(tripFilter: TripFilter) {
        shopFunnelContext.tripFilter = tripFilter
        searchFunnelContext?.tripFilter = tripFilter
        navigator.close()
    }

    override fun selectDates() {
        // The calendar opens at the month of the current departure date, and the one-way flag is
        // passed along with it.
        navigator.openSelectDates(ApiMonth(shopFunnelContext.travelDates.departure), shopFunnelContext.isOneWay)
    }

    override fun onDatesSelected(travelDates: TravelDates) {
        shopFunnelContext.travelDates = travelDates
        searchFunnelContext?.travelDates = travelDates
        navigator.close()
    }

    override fun refreshResponse() {
        shopFunnelContext.refresh()
    }

    override fun viewFlights() {
        navigator.startSliceSelection()
    }

    override fun sharePrediction(sharing: Sharing) {
        navigator.openSharingActivity(
            SharingRouter(
                SharingRouter.SharingTag.ROUTE_FUNNEL_ACTION_BAR,
                sharing.toApiModel()
            )
        )
    }

    /**
     * A funnel started from a frozen price takes the opaque booking parameters from the loaded
     * offers and goes straight to protection offer selection. Every other start first shows the
     * itinerary confirmation and closes the loader. From there, confirmItinerary leads to the same
     * protection offer screen.
     */
    override fun onOffersLoaded() {
        if (shopFunnelContext.startingPoint is StartingPoint.FrozenPrice) {
            shopFunnelContext.apply {
                updateBookingParameters(offers.opaqueBookingParameters)
            }
            navigator.openProtectionOffersSelection()
        } else {
            navigator.showItineraryConfirmation()
            navigator.close()
        }
    }

    override fun onViewTermsAndConditions(url: String) {
        navigator.openUrl(url)
    }

    override fun confirmItinerary() {
        navigator.openProtectionOffersSelection()
    }

    /**
     * copy keeps every other filter field and changes only the fare filter to exclude basic fares.
     * The change is tracked with source "fair_bear" for the outbound part.
     */
    override fun shopWithNoLcc() {
        val tripFilter = shopFunnelContext.tripFilter.copy(
            fareFilter = TripFilter.FareFilter.ExcludeBasicFares
        )
        tracker.appliedFilters(tripFilter, "fair_bear", TripPart.Outbound)
        searchFunnelContext?.tripFilter = tripFilter
        shopFunnelContext.tripFilter = tripFilter

        // Both contexts already hold the new filter when restartShopping refreshes the shop
        // context and returns to the flight list.
        restartShopping()
    }

    override fun restartShopping() {
        shopFunnelContext.refresh()
        navigator.goBackToFlights()
    }

    /**
     * This requires an existing trip selection and throws IllegalStateException without one. Only
     * the fareId of the selection is replaced.
     */
    override fun selectFareForBooking(fare: FareDetailsManager.FareDetail) {
        shopFunnelContext.tripSelection =
            shopFunnelContext.tripSelection?.copy(fareId = fare.fareId)
                ?: throw IllegalStateException("Missing Trip Selection")

        val offerChoice = shopFunnelContext.offers.offerSelectionScreen

        // With no offer selection screen, booking goes straight to the pre-booking loader.
        // Otherwise the choice screen is opened with this coordinator as its callback. It later
        // reaches onOfferRedemptionChoiceComplete, then the post-offer loading activity, and then
        // the same pre-booking loader.
        if (offerChoice == null) {
            navigator.openPreBookingLoader()
        } else {
            navigator.openOfferRedemptionChoiceScreen(offerChoice, this)
        }
    }

    override fun onOfferRedemptionChoiceComplete(opaqueParameters: String) {
        // The opaque parameters from the user's offer choice are stored in the context before the
        // loading activity opens.
        shopFunnelContext.updateBookingParameters(opaqueParameters)
        navigator.openPostOfferChoiceLoadingActivity()
    }

    override fun onPostOfferChoiceLoadingActivityLaunched() {
        navigator.openPreBookingLoader()
    }

    override fun onInformationLinkTapped(link: String)  {
        navigator.openUrl(link)
    }

    /**
     * Unlike the two-argument version, this one tracks the applied filter and does not close the
     * filter screen.
     */
    override fun onFiltersSelected(
        tripFilter: TripFilter,
        source: String,
        tripPart: TripPart
    ) {
        tracker.appliedFilters(tripFilter, source, tripPart)
        searchFunnelContext?.tripFilter = tripFilter
        shopFunnelContext.tripFilter = tripFilter
    }

    /**
     * Not part of any coordinator interface. It keeps the traveler count in step across both
     * contexts.
     */
    fun onPassengersSelected(passengers: TravelersCount) {
        searchFunnelContext?.selectedTravelers = passengers
        shopFunnelContext.selectedTravelers = passengers
    }

    override fun onPriceFreezeOfferLoaded(priceFreezeOffer: PriceFreezeOffer?) {
        // When an offer exists, the price freeze screen opens preset to the cheapest trip. A null
        // offer falls back to the prediction screen.
        if (priceFreezeOffer != null) {
            navigator.openPriceFreezeOffer(TripChoice.DefaultCheapest)
        } else {
            navigator.openPredictionActivity()
        }
    }

    override fun viewPriceFreezeOffer(tripChoice: TripChoice) {
        navigator.openPriceFreezeOffer(tripChoice)
    }

    override fun viewPriceFreezeOfferDetails(tripChoice: TripChoice) {
        navigator.openPriceFreezeOfferDetails(tripChoice)
    }

    override fun onRequestLogin() {
        navigator.showLoginForm()
    }

    override fun handleBannerAction(action: Action) {
        // The when is turned into an expression through exhaustive, so Kotlin requires a branch
        // for each Action subtype. PresentContent is the only one handled.
        when (action) {
            is Action.PresentContent -> navigator.showTakeover(action)
        }.exhaustive
    }

    override fun onShowTakeover(
        takeover: ContentModelData.Component.SmallTakeover,
        openMethod: ContentModelWrapper.OpenMethod
    ) {
        navigator.showTakeover(takeover, openMethod)
    }

    override fun onPriceDropMoreInfo() {
        navigator.showPriceDropInfoFromPrediction()
    }

    @Deprecated(
        "This is meant to support legacy activities with all-in-one models",
        ReplaceWith("a call to the proper manager to get the data out")
    )
    /**
     * Converts the in-app sharing model to the API ShareResponse. links.image becomes imageUrl,
     * and each listed channel type is copied field by field into its API counterpart. Any other
     * channel subtype maps to null and is dropped by mapNotNull. For example, Email, an unlisted
     * channel and Sms produce two API channels. Tracking properties are serialized through
     * getJson.
     */
    private fun Sharing.toApiModel(): ShareResponse = ShareResponse(
        links = ShareLinks(imageUrl = links.image),
        channels = channels.mapNotNull { channel ->
            when (channel) {
                is Sharing.Channel.CopyLink -> Channel.CopyLink(link = channel.link)
                is Sharing.Channel.Email -> Channel.Email(subject = channel.subject, body = channel.body)
                is Sharing.Channel.Facebook -> Channel.Facebook(title = channel.title, description = channel.description, image = channel.image, link = channel.link)
                is Sharing.Channel.FacebookMessenger -> Channel.FacebookMessenger(title = channel.title, description = channel.description, image = channel.image, link = channel.link)
                is Sharing.Channel.Instagram -> Channel.Instagram(image = channel.image)
                is Sharing.Channel.Sms -> Channel.Sms(text = channel.text)
                is Sharing.Channel.Twitter -> Channel.Twitter(tweet = channel.tweet)
                is Sharing.Channel.WhatsApp -> Channel.WhatsApp(text = channel.text)
                else -> null
            }
        },
        trackingProperties = trackingProperties.getJson()
    )

    /**
     * Implementing KoinComponent gives the static entry points access to get and getKoin without
     * an injected container.
     */
    companion object : KoinComponent {
        @JvmStatic
        fun startFromSearch(
            searchContextId: String,
            activity: AppCompatActivity,
            skipPrediction: SkipPrediction
        ) {
            // The search funnel's scope must already exist under searchContextId, and the search
            // context is read from it.
            val searchContext = getKoin().getScope(searchContextId).get<SearchFunnelContextImpl>()
            val cacheAdapter = get<PredictionAndShopCachedAdapter>()
            val watchSettings = get<WatchesSettingsProvider>()

            // requireNotNull throws IllegalArgumentException with the given message if the search
            // context has no route or no travel dates yet. The filter and travelers are taken as
            // they are.
            val client = PredictionAndShopClient(
                watchSettingsProvider = watchSettings,
                route = requireNotNull(searchContext.route) { "Required value was null: route" },
                travelDates = requireNotNull(searchContext.travelDates) { "Required value was null: travelDates" },
                tripFilter = searchContext.tripFilter,
                selectedTravelers = searchContext.selectedTravelers,
                predictionAndShopProvider = cacheAdapter
            )

            val context = warmUp(client, StartingPoint.Search)
            // Only this entry point declares the search context into the new shop scope. The other
            // starts leave it out.
            context.declare(searchContext)

            // The activity is passed as an injection parameter when the coordinator is resolved
            // from the freshly warmed scope.
            val coordinator = context.get<ShopFlightsCoordinator> { parametersOf(activity) }

            // When prediction is skipped, the booking-flow event is tracked along with whether
            // basic fares are excluded. The event is only sent if the activity is a
            // HopperAppCompatActivity, because the safe cast yields null otherwise. Slice
            // selection then opens directly; the other path opens the prediction screen.
            if (skipPrediction.skipPrediction) {
                AirMixpanelEvent.ENTERED_BOOKING_FLOW
                    .contextualize()
                    .put("exclude_basic_fares", searchContext.tripFilter.fareFilter == TripFilter.FareFilter.ExcludeBasicFares)
                    .apply { (activity as? HopperAppCompatActivity)?.track(this) }

                coordinator.navigator.startSliceSelection()
            } else {
                coordinator.navigator.openPredictionActivity()
            }
        }

        @JvmStatic
        fun startFromWatch(activity: AppCompatActivity, watch: Watch) {
            val cacheAdapter = get<PredictionAndShopCachedAdapter>()
            val watchSettings = get<WatchesSettingsProvider>()

            val client = PredictionAndShopClient(
                watchSettingsProvider = watchSettings,
                route = watch.route,
                travelDates = watch.travelDates,
                tripFilter = watch.tripFilter,
                selectedTravelers = TravelersCount(),
                predictionAndShopProvider = cacheAdapter
            )
            val point = StartingPoint.Watch(watch.id)
            val context = warmUp(client, point)

            val airEntryTracker = context.get<ShopAirEntryTracker>()
            airEntryTracker.trackAirEntry(
                sourceScreen = point,
                destinationScreen = AirEntryTracker.Screen.PREDICTION
            )

            context
                .get<ShopFlightsCoordinator> { parametersOf(activity) }
                .navigator.openPredictionActivity()
        }

        @JvmStatic
        fun startFromWatchPriceFreeze(activity: AppCompatActivity, watch: Watch) {
            val cacheAdapter = get<PredictionAndShopCachedAdapter>()
            val watchSettings = get<WatchesSettingsProvider>()

            val client = PredictionAndShopClient(
                watchSettingsProvider = watchSettings,
                route = watch.route,
                travelDates = watch.travelDates,
                tripFilter = watch.tripFilter,
                selectedTravelers = TravelersCount(),
                predictionAndShopProvider = cacheAdapter
            )
            val point = StartingPoint.Watch(watch.id)
            val context = warmUp(client, point)

            val airEntryTracker = context.get<AirEntryTracker>()
            airEntryTracker.trackAirEntry(
                sourceScreen = point,
                destinationScreen = AirEntryTracker.Screen.PRICE_FREEZE_MISSION_CONTROL
            )

            context
                .get<ShopFlightsCoordinator> { parametersOf(activity) }
                .navigator.openPredictionLoaderFragment()
        }

        // Prepares a shop scope and tracks the entry without resolving a coordinator or
        // navigating. It returns the random scope id so a caller can find that scope later.
        @JvmStatic
        fun warmUpWith(route: Route, travelDates: TravelDates, filter: TripFilter, startingPoint: StartingPoint, endingPoint: AirEntryTracker.Screen): String {
            val cacheAdapter = get<PredictionAndShopCachedAdapter>()
            val watchSettings = get<WatchesSettingsProvider>()

            val client = PredictionAndShopClient(
                watchSettingsProvider = watchSettings,
                route = route,
                travelDates = travelDates,
                tripFilter = filter,
                selectedTravelers = TravelersCount(),
                predictionAndShopProvider = cacheAdapter
            )
            val scope = warmUp(client, startingPoint)
            val airEntryTracker = scope.get<ShopAirEntryTracker>()
            airEntryTracker.trackAirEntry(startingPoint, endingPoint)
            return scope.id
        }

        // The starting point records the frozen price id, which makes onOffersLoaded take its
        // frozen-price branch later in this funnel.
        fun startFromFrozenPrice(activity: AppCompatActivity, frozenPrice: FrozenPrice) {
            val cacheAdapter = get<PredictionAndShopCachedAdapter>()
            val watchSettings = get<WatchesSettingsProvider>()

            val client = PredictionAndShopClient(
                watchSettingsProvider = watchSettings,
                route = frozenPrice.route,
                travelDates = frozenPrice.travelDates,
                tripFilter = TripFilter(null, null),
                selectedTravelers = frozenPrice.travelersCount,
                predictionAndShopProvider = cacheAdapter
            )
            val context = warmUp(client, StartingPoint.FrozenPrice(priceFreezeId = frozenPrice.id))

            val coordinator = context.get<ShopFlightsCoordinator> { parametersOf(activity) }

            // Forward tracking is keyed by the activity's own and parent UUIDs. It flags the price
            // freeze flow and adds the frozen price's tracking properties.
            ForwardTrackingStore.addForwardTrackingInfo(
                destinationUuid = activity.getUuid(),
                parentUuid = activity.getParentUuid(),
                trackingName = "com.eldevan.mountainview.air.pricefreeze.FROZEN_PRICE_INFO",
                trackingProperties = trackable {
                    put("price_freeze_flow", true)
                    appendTrackingArgs(frozenPrice.trackingProperties)
                }
            )

            val trip = frozenPrice.trip
            // The frozen trip becomes the shopped trip using its first fare's id. An empty fares
            // list makes first() throw NoSuchElementException.
            coordinator.shopFunnelContext.setShoppedTrip(
                ShoppedTrip(
                    trip,
                    trip.fares.first().id
                )
            )
            // Opens the protection offers loader directly, skipping prediction and slice
            // selection; the loader's completion comes back through onOffersLoaded.
            coordinator.navigator.openProtectionOffersLoader()
        }

        // Every funnel start gets its own scope under a random UUID id with the shopFlights
        // qualifier. Two starts therefore never share a ShopFunnelContextImpl, even for the same
        // route.
        private fun warmUp(provider: PredictionAndShopProvider, startingPoint: StartingPoint): Scope {
            val scopeId = UUID.randomUUID().toString()
            val scope = getKoin().getOrCreateScope(
                scopeId = scopeId,
                qualifier = Scopes.shopFlights
            )

            // Carrier and region repositories are resolved from the new scope through their
            // qualifiers. The logger is resolved with the class's simple name as its parameter.
            ShopFunnelContextImpl(
                startingPoint = startingPoint,
                provider = provider,
                carrierRepo = scope.get(carriersQualifier),
                regionsRepo = scope.get(regionsQualifier),
                logger = scope.get { parametersOf(ShopFunnelContextImpl::class.simpleName) }
            ).declareInto(scope)

            // The context is handed to declareInto before the scope is returned, so it is in the
            // scope before any caller resolves the coordinator or trackers from it.
            return scope
        }
    }
}
