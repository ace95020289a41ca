/*
 * Runs one shelf's list of flight slices as an MVI delegate for one leg. Sort and filter emissions
 * reload the list through updateFlights, and mapState turns the loaded response into selectable
 * slices, an empty state or a loading state. Tapping a slice starts initShelves, which loads that
 * slice's fare shelves, amenities and price freeze offers. The results land in drawerMap under a
 * DrawerMapKey, and toSelectableSlice reads them back from it. Drawer callbacks enqueue changes
 * that toggle drawer flags or emit effects; a chosen drawer resolves its pickable slice and the
 * upsell check on the io scheduler before OnDrawerSelectedStateChange runs.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.R
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.Amenity
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.air.search.AmenitiesManager
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.PreloadInboundDataManager
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunnerParams
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.ViExperimentsManager
import com.eldevan.air.search.common.PricingColoredWithDiscount
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.compose.FlightTileComposeBinding
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.air.search.flights.list.models.ShelfCategory
import com.eldevan.air.search.models.Amenities
import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.Trackable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope

/**
 * Drives one shelf's flight list: loads the sorted, filtered slices of its leg, opens a slice's
 * fare drawers (shelves, amenities and price freeze offers) and turns the user's picks into
 * effects for the activity.
 */
class NGSFlightListFragmentViewModelDelegate(
    val sortedFlightsManager: SortedFlightsManager,
    val flightFiltersManager: FlightFiltersManager,
    val outboundFareId: Fare.Id?,
    val logger: Logger,
    val currentShelfCategory: ShelfCategory,
    private val sorts: Observable<SortedFlightsManager.Sort>,
    val searchParamsProvider: FlightSearchParamsProvider?,
    private val travelersCountManager: TravelersCountManager,
    val ratedFaresManager: RatedFaresManager,
    val amenitiesManager: AmenitiesManager,
    val slicePickerManager: SlicePickerManager,
    val fareUpsellTakeoverManager: FareUpsellTakeoverManager,
    val airSearchExperimentManager: AirSearchExperimentsManager,
    val viExperimentsManager: ViExperimentsManager,
    val priceFreezeFlightListOfferManager: PriceFreezeFlightListOfferManager,
    val preloadInboundDataManager: PreloadInboundDataManager,
    val discountToggleManager: DiscountToggleManager,
    val shopExperimentManager: ShopExperimentManager,
    val nearbyDatesExperimentManager: NearbyDatesExperimentManager,
    val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?,
    private val conciergeCtaManager: ConciergeCtaManager,
) : BaseMviDelegate<NGSFlightListFragmentViewModelDelegate.InnerState, State, Effect>() {

    /**
     * The inbound list is the one shown once an outbound fare was picked.
     */
    val sliceDirection: SliceDirection =
        if (outboundFareId == null) SliceDirection.Outbound else SliceDirection.Return

    /**
     * Starts with no list, so mapState shows progressive loading. drawerMap is empty and the
     * display count is 2, so a collapsed drawer list shows two fares; the wallet flag is read
     * once, and later values come in through WalletToggleHandler.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState(
            searchListState = null,
            filters = flightFiltersManager.getCurrentFilters(sliceDirection),
            currentSort = null,
            drawerMap = emptyMap(),
            selectedIndex = mutableMapOf(),
            upgradeDisplayCount = DEFAULT_UPGRADE_DISPLAY_COUNT,
            shopId = null,
            walletToggled = discountToggleManager.isDiscountToggled(),
            travelersCount = null,
        )
    )

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        // This is shared by both sides of the merge below. withLatestFrom drops a sort that
        // arrives before any filters, and filters that arrive before any sort, so the first load
        // waits until both streams have emitted.
        val filters = flightFiltersManager.getFilters(sliceDirection)
            .ofType(Success::class.java)
            .map { it.data as Filters }
            .distinctUntilChanged()
        // A new sort or new filters reload the list; a newer request replaces a running one.
        Observable.merge(
            sorts.withLatestFrom(filters) { sort, filter -> SortAndFiltersFlights(this)(sort to filter) },
            filters.withLatestFrom(sorts) { filter, sort -> FilterAndSortFlights(this)(filter to sort) },
        ).switchMap { it }.enqueue()

        // Every travelers emission and every distinct discount toggle value becomes a queued
        // change.
        travelersCountManager.travelers.map(TravelersCountMapper(this)).enqueue()
        discountToggleManager.discountToggled.distinctUntilChanged().map(WalletToggleHandler(this)).enqueue()
    }

    //region Flights

    /**
     * Loads the list of this leg with the given sort and filters; onComplete decorates the change
     * of a finished load (it adds the sort or filter changed effect).
     */
    fun updateFlights(
        sort: SortedFlightsManager.Sort,
        filters: Filters,
        onComplete: (Change<InnerState, Effect>) -> Change<InnerState, Effect>,
    ): Observable<(InnerState) -> Change<InnerState, Effect>> =
        (outboundFareId
            ?.let { sortedFlightsManager.getSortedInboundFlightsList(sort, it, filters) }
            ?: sortedFlightsManager.getSortedOutboundFlightsList(sort, filters))
            .map(UpdateFlightsLambda(this, filters, onComplete))

    /**
     * Nearby dates are only offered when the experiment is on and the flexibility manager exists.
     */
    fun showNearbyDates(): Boolean =
        nearbyDatesFlexibilityManager != null && nearbyDatesExperimentManager.isNearbyDatesAvailable()

    /**
     * Hidden rows are dropped here, so the item indices used in mapState count only visible
     * slices.
     */
    fun toSlices(
        response: SortedFlightsManager.FlightListResponse,
        state: InnerState,
        params: FlightSearchRunnerParams,
    ): List<State.SelectableSlice> =
        response.slicesData
            .filterNot { it.isRowHidden }
            .map { sliceData -> sliceData.toSelectableSlice(state, response.carrotCashBackItem) }

    /**
     * The receiver is the slice data, so bare names such as slice, fare and tripId come from it.
     * Inside, `this` is the slice data, which is why the delegate is named explicitly when passed
     * on.
     */
    private fun SortedFlightsManager.SliceData.toSelectableSlice(
        state: InnerState,
        carrotCashBackItem: SortedFlightsManager.Item?,
    ): State.SelectableSlice {
        // The rated slice, together with the promotion, is what the drawer map key is built from.
        val ratedSlice = RatedSlice(slice, segments, shelfRating, fare, flightOptionTrackable)
        // A promoted slice is pinnable only when it has a pinned index; without a notice, the
        // notice is hidden.
        val promotionDetail = promotionDetail?.let {
            State.SelectableSlice.PromotionDetail(
                pinnable = it.pinnedIndex != null,
                promotionNotice = it.promotionNotice?.let(TextState::Value) ?: TextState.Gone,
                promotionBadges = null,
                opaqueTrackingData = it.opaqueTrackingData,
            )
        }
        // With the wallet toggled, the user's pricing is shown where the fare has one, and the
        // plain pricing otherwise.
        val pricing = if (state.walletToggled) fare.userPricing ?: fare.pricing else fare.pricing
        // The struck-through total appears only when the discount carries a pre-discount total and
        // the experiment has not turned strikethrough off.
        val strikethrough = pricing.discount?.totalWithoutDiscount
            ?.takeUnless { shopExperimentManager.isStrikeThroughDisabled() }
        // Incremental prices apply only to the return leg with the experiment on.
        val showIncrementalInboundPrice =
            airSearchExperimentManager.showIncrementalInboundPrice && sliceDirection == SliceDirection.Return
        val durationLabel = TextState.Value(slice.duration)
        // Example: 0 stops gives the nonstop text, while 1 stop gives the trip_stops plural for
        // quantity 1 with the numeral 1 as its argument.
        val stopLabel = if (slice.stops == 0) {
            TextState.Value(R.string.nonstop)
        } else {
            TextState.Value(
                TextResource.Quantity(
                    R.plurals.trip_stops,
                    slice.stops,
                    listOf(TextResource.FormatArg.NumeralArg(slice.stops))
                )
            )
        }
        // Links in the brand name open through FareBrandLinkClickHandler.
        val fareBrandName = getHtmlValue(fare.brandName)
        // The inline drawer is looked up by the slice's key and is null until the slice has been
        // tapped. Times are local HH:mm; a flight leaving 22:10 and landing 06:05 the next day
        // shows "22:10 - 06:05" with an extra "+1", and there is no extra when arrivalPlusDays is
        // 0.
        return State.SelectableSlice(
            ratedSlice = ratedSlice,
            pricingDisclaimer = TextState.Gone,
            pricing = PricingWithDiscount(
                TextState.Value(pricing.grandTotal),
                strikethrough?.let(TextState::Value) ?: TextState.Gone
            ),
            restrictionBadges = arrayListOf(),
            onSliceTapped = ToSelectableSliceLambda(this@NGSFlightListFragmentViewModelDelegate, ratedSlice, this, promotionDetail, carrotCashBackItem),
            inlineDrawer = state.drawerMap[toDrawerMapKey(ratedSlice, promotionDetail)],
            fareBrandName = fareBrandName,
            recommendationLabels = recommendations?.labels.orEmpty(),
            showRecommendationInfoButton = recommendations != null,
            onRecommendationsMoreInfo = {
                enqueue(RecommendationsMoreInfoStateChange(this@NGSFlightListFragmentViewModelDelegate, ratedSlice, promotionDetail))
            },
            showShareButton = false,
            onShare = { enqueue(UnchangedStateChange(this@NGSFlightListFragmentViewModelDelegate)) },
            promotionDetail = promotionDetail,
            upgradeDisplayCount = upgradeDisplayCount,
            durationLabel = durationLabel,
            stopLabel = stopLabel,
            tripId = tripId,
            sliceDirection = sliceDirection,
            showIncrementalInboundPrice = showIncrementalInboundPrice,
            flightTileComposeArgs = FlightTileComposeBinding.Args(
                badges = emptyList(),
                promotionNotice = promotionDetail?.promotionNotice,
                time = TextState.Value("${slice.departure.toLocalTime().toString("HH:mm")} - ${slice.arrival.toLocalTime().toString("HH:mm")}"),
                timeExtra = slice.arrivalPlusDays.takeIf { it > 0 }?.let { TextState.Value("+$it") },
                price = PricingColoredWithDiscount(
                    pricing.grandTotal,
                    PRICE_COLOR,
                    pricing.incrementalTotalDifference?.takeIf { showIncrementalInboundPrice },
                    strikethrough
                ),
                originDestination = TextState.Value("${slice.route.origin.code} - ${slice.route.destination.code}"),
                duration = durationLabel,
                priceDisclaimer = TextState.Gone,
                airlineCode = slice.airline.code,
                fareInfo = fareBrandName,
                stops = stopLabel,
                operatedBy = slice.operatedBy?.let(TextState::Value) ?: TextState.Gone,
            ),
            flashSaleDiscountBadgeLabel = flashSaleDiscount?.let(TextState::Value) ?: TextState.Gone,
            gradientBorder = null,
        )
    }

    //endregion

    //region Drawers

    fun toDrawerMapKey(
        ratedSlice: RatedSlice,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
    ): DrawerMapKey = DrawerMapKey(ratedSlice.slice.id.value, ratedSlice.fare.id, promotionDetail)

    /**
     * On the JVM this extension takes the same parameters as the plain toDrawerMapKey, so it needs
     * its own JVM name.
     */
    @JvmName("toDrawerMapKeyOfSlice")
    fun RatedSlice.toDrawerMapKey(promotionDetail: State.SelectableSlice.PromotionDetail?): DrawerMapKey =
        toDrawerMapKey(this, promotionDetail)

    /**
     * Applies shelfUpdateOp to the drawer of the slice; the other drawers stay as they are.
     */
    fun updateDrawer(
        drawerMap: Map<DrawerMapKey, InnerState.InnerInlineDrawer?>,
        ratedSlice: RatedSlice,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        shelfUpdateOp: (InnerState.InnerInlineDrawer?) -> InnerState.InnerInlineDrawer?,
    ): Map<DrawerMapKey, InnerState.InnerInlineDrawer?> {
        // The operation gets null when the slice has no drawer yet, and whatever it returns is
        // stored under the key, null included.
        val key = toDrawerMapKey(ratedSlice, promotionDetail)
        return drawerMap + (key to shelfUpdateOp(drawerMap[key]))
    }

    /**
     * With expand, the drawer at index shows its amenities and the others hide theirs (a drawer was
     * picked); otherwise the drawer at index flips its amenities.
     */
    fun toggleAmenitiesHiddenFlag(
        index: Int,
        innerDrawers: List<InnerState.InnerDrawer>,
        expand: Boolean,
    ): List<InnerState.InnerDrawer> =
        innerDrawers.mapIndexed { i, drawer ->
            when {
                // Example: with index 1 and three drawers, expanding sets the hide flags to true,
                // false and true.
                expand -> drawer.copy(hideAmenities = i != index)
                // Without expand, only the drawer at index flips; the others keep their flags.
                i == index -> drawer.copy(hideAmenities = !drawer.hideAmenities)
                else -> drawer
            }
        }

    /**
     * The fares of the shelves that an upgrade of the slice points at, in the order of the
     * upgrades.
     */
    fun getOrderedFareUpgrades(
        upgradePricing: List<UpgradePricing>,
        shelves: Map<ShelfRating, List<Fare>>,
    ): List<Triple<ShelfRating, Fare, UpgradePricing>> {
        // With duplicate fare ids in the upgrades, the last pricing and the last position win.
        val pricingById = upgradePricing.associateBy { it.fareId }
        val orderById = LinkedHashMap<Fare.Id, Int>().apply {
            upgradePricing.forEachIndexed { index, pricing -> put(pricing.fareId, index) }
        }
        // Fares without an upgrade pricing are dropped, so every kept fare has a position for the
        // comparator. Example: upgrades [B, A] over shelves holding A, B and C give [B, A], and C
        // is left out.
        return shelves.flatMap { (shelfRating, fares) ->
            fares.mapNotNull { fare -> pricingById[fare.id]?.let { Triple(shelfRating, fare, it) } }
        }.sortedWith(FareUpgradeOrderComparator(orderById))
    }

    fun onSliceTapped(
        ratedSlice: RatedSlice,
        upgradePricing: List<UpgradePricing>,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        carrotCashBackItem: SortedFlightsManager.Item?,
        tripId: String?,
        index: Int,
    ): (InnerState) -> Change<InnerState, Effect> = { state ->
        logger.d("slice tapped: ${ratedSlice.slice.airline.name} - ${ratedSlice.fare.brandName}")
        val key = toDrawerMapKey(ratedSlice, promotionDetail)
        val drawer = state.drawerMap[key]
        when {
            // A slice with no upgrades has no drawer to open, so the tap does nothing.
            upgradePricing.isEmpty() -> asChange(state)
            drawer == null -> {
                // On the first tap, initShelves queues its own change once the shelves load; this
                // change only reports the opening and leaves the state as it is.
                initShelves(state, ratedSlice, upgradePricing, promotionDetail, carrotCashBackItem, tripId)
                withEffects(state, Effect.OnSliceOpened(index))
            }
            else -> {
                // Later taps flip the slice's collapsed flag on the drawer that is already loaded.
                val newState = state.copy(drawerMap = updateDrawer(state.drawerMap, ratedSlice, promotionDetail, ToggleSliceHiddenFlag))
                // Collapsing reports the collapsed upsell; reopening reports the viewed upsell and
                // the opened slice.
                if (newState.drawerMap[key]?.isSliceCollapsed == true) {
                    withEffects(newState, Effect.OnCollapsedDrawerUpsell(ratedSlice, sliceDirection, promotionDetail))
                } else {
                    withEffects(
                        newState,
                        Effect.OnViewedDrawerUpsell(ratedSlice, sliceDirection, promotionDetail),
                        Effect.OnSliceOpened(index)
                    )
                }
            }
        }
    }

    /**
     * Loads the shelves of the slice and their amenities, and puts the drawer in the map; every
     * new amenities state rebuilds the drawers.
     */
    private fun initShelves(
        state: InnerState,
        ratedSlice: RatedSlice,
        upgradePricing: List<UpgradePricing>,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        carrotCashBackItem: SortedFlightsManager.Item?,
        tripId: String?,
    ) {
        // The shop id is read from the state at tap time and used for every later emission of this
        // load.
        val shopId = state.shopId
        (outboundFareId
            ?.let { ratedFaresManager.getRatedInboundFares(ratedSlice.slice.id, it, state.filters) }
            ?: ratedFaresManager.getRatedOutboundFares(ratedSlice.slice.id, state.filters))
            .switchMap { shelves ->
                val filteredShelves = shelves.filter { it.key.value >= ratedSlice.rating.value }
                // Only shelves rated at least as high as the slice are offered; with a slice rated
                // 2, shelves 1, 2 and 3 leave 2 and 3. Offers are fetched again on each shelves
                // emission. Amenities, though, are loaded for all shelves.
                fetchPriceFreezeOffersForTappedSlice(ratedSlice, promotionDetail, getOrderedFareUpgrades(upgradePricing, filteredShelves), tripId, shopId)
                // Each amenities state (loading, loaded, failed) rebuilds the drawers, and
                // switchMap drops the amenities stream of an older shelves emission.
                amenitiesManager.loadAmenities(shelves).map { amenities ->
                    toInnerDrawers(amenities, filteredShelves, upgradePricing, carrotCashBackItem, ratedSlice, promotionDetail, tripId, shopId)
                }
            }
            .map<(InnerState) -> Change<InnerState, Effect>> { innerDrawers ->
                { current ->
                    val key = toDrawerMapKey(ratedSlice, promotionDetail)
                    // An existing drawer keeps its flags and callbacks, and only its fares are
                    // replaced. A new drawer starts with the slice expanded and the drawer list
                    // collapsed to upgradeDisplayCount.
                    val previous = current.drawerMap[key]
                    val drawer = previous?.copy(innerDrawers = innerDrawers) ?: InnerState.InnerInlineDrawer(
                        innerDrawers = innerDrawers,
                        isSliceCollapsed = false,
                        drawersHidden = true,
                        onToggleFaresTapped = { enqueue(onMoreFareTapped(ratedSlice, promotionDetail, upgradePricing)) },
                        upgradeDisplayCount = current.upgradeDisplayCount,
                    )
                    val newState = current.copy(drawerMap = current.drawerMap + (key to drawer))
                    // The viewed upsell is reported only when the drawer is first created, not on
                    // later amenity updates.
                    if (previous == null) {
                        withEffects(newState, Effect.OnViewedDrawerUpsell(ratedSlice, sliceDirection, promotionDetail))
                    } else {
                        asChange(newState)
                    }
                }
            }
            .enqueue()
    }

    /**
     * Asks for the freeze offers of the tapped slice's fares all at once (a return flight's and a
     * one-way flight's by the trip id, a round trip's outbound flight's by the shop id) and puts
     * them on the fares of its drawer once the last one answered.
     */
    private fun fetchPriceFreezeOffersForTappedSlice(
        ratedSlice: RatedSlice,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        orderedFareUpgrades: List<Triple<ShelfRating, Fare, UpgradePricing>>,
        tripId: String?,
        shopId: String?,
    ) {
        // No fare upgrades means there is no drawer fare and nothing to fetch; otherwise the first
        // fare in upgrade order is the drawer fare.
        val drawerFareId = orderedFareUpgrades.firstOrNull()?.second?.id ?: return
        // A trip id with an outbound fare picks the return lookup, a trip id alone picks the
        // one-way lookup, and a shop id alone picks the outbound lookup; with neither, nothing is
        // fetched.
        val getOffersObservable: (Pair<Int, String>) -> Any = when {
            tripId != null && outboundFareId != null ->
                ReturnFlightOfferLookup(this, tripId, ratedSlice)
            tripId != null ->
                OneWayFlightOfferLookup(this, tripId, ratedSlice)
            shopId != null ->
                OutboundFlightOfferLookup(this, shopId, ratedSlice)
            else -> return
        }
        // Each request carries its upgrade index because flatMap with unbounded concurrency merges
        // answers in the order they finish, not in index order. reduce emits the collected list
        // once, after all requests complete; the whole chain subscribes on the io scheduler.
        @Suppress("UNCHECKED_CAST")
        Observable.fromIterable(orderedFareUpgrades.mapIndexed { index, (_, _, pricingUpgrade) -> index to pricingUpgrade.fareId.value })
            .flatMap({ getOffersObservable(it) as Observable<Any> }, Int.MAX_VALUE)
            .reduce<Any>(emptyList<Triple<*, *, *>>(), AppendOfferBiFunction(AppendOfferTriple))
            .map { offers -> PriceFreezeResponseMapper(this, ratedSlice, promotionDetail, drawerFareId)(offers as List<Triple<Int, String, PriceFreezeOfferEntryLink>>) }
            .subscribeOn(Schedulers.io())
            .enqueue()
    }

    private fun toInnerDrawers(
        amenitiesState: LoadableData<*, GroupedAmenities, Throwable>,
        filteredShelves: Map<ShelfRating, List<Fare>>,
        upgradePricing: List<UpgradePricing>,
        carrotCashBackItem: SortedFlightsManager.Item?,
        ratedSlice: RatedSlice,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        tripId: String?,
        shopId: String?,
    ): List<InnerState.InnerDrawer> {
        val orderedFareUpgrades = getOrderedFareUpgrades(upgradePricing, filteredShelves)
        // Without fare upgrades the slice gets no drawers.
        val lowestFare = orderedFareUpgrades.firstOrNull() ?: return emptyList()
        // The first fare in upgrade order is the lowest one; it is passed to each freeze entry as
        // the fare id, while each drawer's own fare id is passed as the pricing id.
        val shopFareId = lowestFare.second.id
        // The amenities loadable is re-wrapped per drawer, and on success it holds only this
        // fare's amenities.
        return orderedFareUpgrades.mapIndexed { index, (shelfRating, fare, pricingUpgrade) ->
            val amenity: LoadableData<Unit, InnerState.InnerDrawerAmenity, Unit> = when (amenitiesState) {
                is Loading -> Loading(Unit)
                is Success -> Success(Unit, amenitiesState.data.toDrawerAmenity(fare))
                is Failure -> Failure(Unit, Unit)
            }
            // The key holds the fare id and the trip id, plus the shop id only when there is no
            // trip id and this is the outbound list. So an outbound fare without a trip id is
            // keyed by fare and shop.
            val cacheKey = PriceFreezeFlightListOfferManager.CacheKey(
                fare.id.value,
                tripId,
                shopId.takeIf { tripId == null && outboundFareId == null }
            )
            // Drawers start with amenities hidden. The freeze entry comes from the offer cache at
            // build time, and shows as unavailable when nothing is cached for the key.
            InnerState.InnerDrawer(
                shelfRating = shelfRating,
                fare = fare,
                carrotCashBackItem = carrotCashBackItem,
                amenityLoadable = amenity,
                upgradePricing = pricingUpgrade,
                hideAmenities = true,
                fareBrandName = getHtmlValue(fare.brandName),
                displayPrice = if (sliceDirection == SliceDirection.Return && airSearchExperimentManager.showIncrementalInboundPrice) {
                    // On the return leg with the experiment on, the incremental difference is
                    // shown, falling back to the grand total when the fare has none.
                    fare.pricing.incrementalTotalDifference ?: fare.pricing.grandTotal
                } else {
                    fare.pricing.grandTotal
                },
                priceFreezeEntry = priceFreezeFlightListOfferManager.getCachedPriceFreezeForFare(cacheKey)
                    ?.let { mapToPriceFreezeOfferEntryLinkUi(it, fare.id.value, shopFareId) }
                    ?: PriceFreezeOfferEntryLinkUi.unavailable,
                onToggleAmenities = { enqueue(ToggleDrawerAmenities(index, fare, ratedSlice, this, promotionDetail)) },
                onDrawerSelected = {
                    onDrawerSelected(
                        SelectedDrawerParams(index, fare.id, shopFareId, lowestFare.first, shelfRating, ratedSlice, pricingUpgrade, promotionDetail)
                    )
                },
                onDrawerInfoClicked = EnqueueDrawerInfoClick(this, fare),
                onDrawerOpened = { sliceIndex, drawerIndexOffset, _ ->
                    enqueue(DrawerExpansionSelectAction(sliceIndex, index, drawerIndexOffset, shelfRating.value, pricingUpgrade, ratedSlice, this, promotionDetail, fare.brandName))
                },
            )
        }
    }

    /**
     * Amenities are found by the fare's amenity id within the loaded group.
     */
    private fun GroupedAmenities.toDrawerAmenity(fare: Fare): InnerState.InnerDrawerAmenity {
        // Only amenities split by segments carry the fare's vi flag
        val (amenities, showVi) = when (val amenities = amenitiesById[fare.amenityId]) {
            is Amenities.Overall -> amenities.items to false
            is Amenities.BySegments -> amenities.overall to fare.isVi
            // A fare with no amenity entry shows no amenities and no vi flag.
            null -> emptyList<Amenity>() to false
        }
        return InnerState.InnerDrawerAmenity(amenities, showVi, trackingProperties, airSearchExperimentManager.isApacShelving)
    }

    /**
     * The change first flips drawersHidden, then reports the new display state.
     */
    private fun onMoreFareTapped(
        ratedSlice: RatedSlice,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        upgradePricing: List<UpgradePricing>,
    ): (InnerState) -> Change<InnerState, Effect> = { state ->
        val key = toDrawerMapKey(ratedSlice, promotionDetail)
        val newState = state.copy(drawerMap = updateDrawer(state.drawerMap, ratedSlice, promotionDetail, ToggleDrawersHiddenFlag))
        val drawer = newState.drawerMap[key]
        when {
            // A slice without upgrades or without a loaded drawer gets the flag change only, with
            // no effect.
            upgradePricing.isEmpty() || drawer == null -> asChange(newState)
            // drawersHidden is true right after the flip, so the list has just been collapsed.
            drawer.drawersHidden -> withEffects(newState, Effect.OnCollapsedFlightListDrawers(ratedSlice, sliceDirection, promotionDetail))
            else -> withEffects(newState, Effect.OnExpandedFlightListDrawers(ratedSlice, sliceDirection, promotionDetail))
        }
    }

    /**
     * Only the effect is emitted, and the state stays as it is.
     */
    fun onDrawerInfoClicked(fareId: Fare.Id): (InnerState) -> Change<InnerState, Effect> =
        { state -> withEffects(state, Effect.OnSegmentsInfoClicked(fareId)) }

    /**
     * Picks the slice of the drawer's fare; the upsell takeover opens first where the fare has one.
     */
    private fun onDrawerSelected(params: SelectedDrawerParams) {
        logger.d("User event - drawerSelected for $params")
        // The change is queued only after both the pickable slice and the upsell check emit; the
        // pair then carries the slice and whether to show the upsell. The lookup subscribes on the
        // io scheduler.
        slicePickerManager.getPickableSlice(params.fareId, sliceDirection)
            .zipWith(fareUpsellTakeoverManager.isFareUpsellAvailable(params.upgradePricing, sliceDirection), ::Pair)
            .map<(InnerState) -> Change<InnerState, Effect>> { (slice, showUpsell) ->
                OnDrawerSelectedStateChange(this, slice, params, showUpsell)
            }
            .subscribeOn(Schedulers.io())
            .enqueue()
    }

    fun getCoordinatorSliceSelection(
        pickableSlice: PickableSlice,
        drawerFareId: Fare.Id,
        priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink?,
    ): CoordinatorSliceSelection =
        outboundFareId?.let {
            // The inbound selection also carries the outbound fare id; the outbound selection
            // carries whether the slice is one-way.
            CoordinatorSliceSelection.Inbound(pickableSlice.fareId.value, drawerFareId.value, it.value, priceFreezeOfferEntryLink)
        } ?: CoordinatorSliceSelection.Outbound(
            pickableSlice.fareId.value,
            drawerFareId.value,
            pickableSlice.slicePart is SlicePart.OneWay,
            priceFreezeOfferEntryLink
        )

    /**
     * The entry shows the offer's link; a tap picks the fare's slice and freezes it.
     */
    fun mapToPriceFreezeOfferEntryLinkUi(
        priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink,
        pricingId: String,
        fareId: Fare.Id,
    ): PriceFreezeOfferEntryLinkUi =
        PriceFreezeOfferEntryLinkUi(
            offerAvailable = true,
            title = TextState.Value(R.string.price_freeze_inline_title),
            ctaText = TextState.Value(R.string.price_freeze_signup_cta),
            cta = PriceFreezeOfferEntryLinkAction(priceFreezeOfferEntryLink, fareId, this, pricingId)
        )

    /**
     * Links in the text open as a fare brand page.
     */
    fun getHtmlValue(text: String): TextState.HtmlValue =
        TextState.HtmlValue(text, clickHandler = FareBrandLinkClickHandler(this))

    /**
     * Only the flag is stored; slice prices switch on the next mapState through toSelectableSlice.
     */
    fun modifyWalletToggle(toggled: Boolean): (InnerState) -> Change<InnerState, Effect> =
        { state -> asChange(state.copy(walletToggled = toggled)) }

    //endregion

    //region State

    override fun mapState(state: InnerState): State =
        when (val searchListState = state.searchListState) {
            // No list yet and a running load both show progressive loading.
            null, is Loading -> State.ProgressiveLoading
            is Failure -> State.Empty(
                icon = DrawableState.Value(DrawableResource.Id(R.drawable.ic_stays_no_result)),
                title = TextState.Value(R.string.no_flights_found),
                description = TextState.Value(R.string.no_flights_change_filters),
                cta = { searchParamsProvider?.refresh() },
                ctaText = TextState.Value(R.string.btn_try_again),
                showMoreFlights = null,
            )
            is Success -> {
                val response = searchListState.data
                // Slices are rebuilt from the state on every mapState, so drawer, wallet and
                // display changes show without a reload.
                val slices = toSlices(response, state, searchListState.params)
                val showMoreFlights = showMoreFlights(response)
                // Success with no visible row shows the empty state with a clear-filters action,
                // and still offers other shelves' flights when there are any.
                if (slices.isEmpty()) {
                    State.Empty(
                        icon = DrawableState.Value(DrawableResource.Id(R.drawable.ic_stays_no_result)),
                        title = TextState.Value(R.string.no_flights_found),
                        description = TextState.Value(R.string.no_flights_change_filters),
                        cta = ClearFiltersAction(this),
                        ctaText = TextState.Value(R.string.no_flights_clear_filters),
                        showMoreFlights = showMoreFlights,
                    )
                } else {
                    // Item indices follow the visible slices, and the one-way flag comes from the
                    // search's slice part.
                    State.Loaded(
                        header = null,
                        highestDiscountItem = null,
                        mainListItems = slices.mapIndexed { index, slice ->
                            slice.toItem(index, searchListState.params.slicePart is SlicePart.OneWay)
                        },
                        showMoreFlights = showMoreFlights,
                        walletToggled = state.walletToggled,
                        onRecyclerViewScrolled = ScrollEventConsumer(conciergeCtaManager),
                        flow = response.flow,
                    )
                }
            }
        }

    /**
     * The other shelves' flights are offered when this shelf shows fewer than the search found.
     */
    private fun showMoreFlights(response: SortedFlightsManager.FlightListResponse): FlightListItem.MoreFlights? {
        val shown = response.slicesData.count { !it.isRowHidden }
        // Example: 12 unfiltered flights with 5 shown leaves 7, and the link offers 7 more
        // flights.
        val hidden = response.totalUnfilteredFlights - shown
        // The All shelf never offers more flights, and neither does a shelf that already shows
        // every flight.
        return if (currentShelfCategory == ShelfCategory.All || hidden <= 0) {
            null
        } else {
            FlightListItem.MoreFlights(
                text = TextState.Value(R.string.see_more_flights_with_arg, listOf(TextResource.FormatArg.NumeralArg(hidden))),
                action = { enqueue(MoreFlightsClickedChange(this, hidden)) },
                shelfCategory = TextState.Value(currentShelfCategory.shortTitle),
                numberOfFlights = hidden,
            )
        }
    }

    /**
     * Only labels of the Label type reach the list item; a tap on flight details passes the item
     * index and an offset of 0.
     */
    private fun State.SelectableSlice.toItem(index: Int, oneWay: Boolean): FlightListItem.SelectableSlice =
        FlightListItem.SelectableSlice(
            pricingWithDiscount = pricing,
            restrictionBadges = emptyList(),
            onFlightDetailsClick = SliceTapCallback(this, index, 0),
            inlineDrawer = (inlineDrawer as? InnerState.InnerInlineDrawer)?.toInlineDrawerState(ratedSlice, index, oneWay),
            fareBrandName = fareBrandName,
            recommendationLabels = recommendationLabels.filterIsInstance<com.eldevan.air.search.models.Recommendations.Label>(),
            showRecommendationInfoButton = showRecommendationInfoButton,
            showShareIcon = showShareButton,
            onRecommendationsMoreInfo = onRecommendationsMoreInfo,
            onShare = onShare,
            promotionNotice = promotionDetail?.promotionNotice,
            promotionBadges = promotionDetail?.promotionBadges,
            upgradeDisplayCount = upgradeDisplayCount,
            durationLabel = durationLabel,
            stopLabel = stopLabel,
            showIncrementalInboundPrice = showIncrementalInboundPrice,
            flightTileComposeArgs = flightTileComposeArgs,
            flashSaleDiscountBadgeLabel = flashSaleDiscountBadgeLabel,
            gradientBorder = gradientBorder,
        )

    private fun InnerState.InnerInlineDrawer.toInlineDrawerState(
        ratedSlice: RatedSlice,
        sliceIndex: Int,
        oneWay: Boolean,
    ): InlineDrawerState {
        // A collapsed drawer list shows the first upgradeDisplayCount fares, so 5 fares with the
        // default of 2 show 2; an expanded list shows all of them.
        val shown = if (drawersHidden) innerDrawers.take(drawersDisplayCount) else innerDrawers
        // A drawer is selected and expanded exactly when its amenities show. The selected index is
        // searched over all drawers, shown or not, and is -1 when none shows amenities.
        return InlineDrawerState(
            ratedSlice = ratedSlice,
            drawerArgs = shown.mapIndexed { index, drawer ->
                DrawerListArgs(
                    selected = !drawer.hideAmenities,
                    filterRating = drawer.shelfRating.value,
                    index = index,
                    fareClass = drawer.fareBrandName,
                    fareBadge = TextState.HtmlValue(drawer.upgradePricing.fareBadge.orEmpty()),
                    cost = TextState.HtmlValue(drawer.displayPrice),
                    flightType = if (oneWay) FlightDrawerFlightType.ONE_WAY else FlightDrawerFlightType.ROUND_TRIP,
                    direction = if (sliceDirection == SliceDirection.Outbound) FlightDrawerDirection.OUTBOUND else FlightDrawerDirection.RETURN,
                    expanded = !drawer.hideAmenities,
                    selectToAdvance = drawer.onDrawerSelected,
                    selectToExpand = { drawer.onDrawerOpened?.invoke(sliceIndex, 0, index) },
                    selectShowInfo = drawer.onDrawerInfoClicked,
                    selectToggleAmenities = drawer.onToggleAmenities,
                    amenitiesFareTitle = drawer.fareBrandName,
                    amenities = emptyList(),
                    advanceButton = TextState.Value(R.string.choose),
                    priceFreeze = drawer.priceFreezeEntry,
                )
            },
            toggleFaresDisplay = toggleFaresDisplay,
            onToggleFaresTapped = onToggleFaresTapped,
            selectedDrawerArgIndex = innerDrawers.indexOfFirst { !it.hideAmenities },
            isCollapsed = isSliceCollapsed,
        )
    }

    //endregion

    /**
     * A slice's drawer is kept per slice, fare and promotion, so a promoted copy of a slice gets
     * its own drawer.
     */
    data class DrawerMapKey(
        val sliceId: String,
        val fareId: Fare.Id,
        val promotionDetail: State.SelectableSlice.PromotionDetail?,
    )

    /**
     * searchListState is null before the first load. drawerMap holds one inline drawer per
     * DrawerMapKey, and only tapped slices have one.
     */
    data class InnerState(
        val searchListState: LoadableData<FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>?,
        val filters: Filters,
        val currentSort: SortedFlightsManager.Sort?,
        val drawerMap: Map<DrawerMapKey, InnerInlineDrawer?>,
        val selectedIndex: MutableMap<Int, Int>,
        val upgradeDisplayCount: Int,
        val shopId: String?,
        val walletToggled: Boolean,
        val travelersCount: TravelersCount?,
    ) {
        /**
         * drawersHidden starts true for a new drawer and collapses the fare list to
         * upgradeDisplayCount entries.
         */
        data class InnerInlineDrawer(
            val innerDrawers: List<InnerDrawer>,
            override val isSliceCollapsed: Boolean,
            override val drawersHidden: Boolean,
            override val onToggleFaresTapped: () -> Unit,
            val upgradeDisplayCount: Int,
        ) : InlineDrawer {
            override val drawersDisplayCount: Int
                get() = upgradeDisplayCount
            override val drawers: List<Drawer>
                get() = innerDrawers
            /**
             * The toggle reads show more while the list is collapsed and show less while it is
             * expanded.
             */
            override val toggleFaresDisplay: TextState.Value
                get() = TextState.Value(if (drawersHidden) R.string.show_more else R.string.show_less)
        }

        data class InnerDrawer(
            override val shelfRating: ShelfRating,
            override val fare: Fare,
            override val carrotCashBackItem: SortedFlightsManager.Item?,
            val amenityLoadable: LoadableData<Unit, InnerDrawerAmenity, Unit>,
            override val upgradePricing: UpgradePricing,
            override val hideAmenities: Boolean,
            override val fareBrandName: TextState.HtmlValue,
            override val displayPrice: String,
            override val priceFreezeEntry: PriceFreezeOfferEntryLinkUi,
            override val onToggleAmenities: () -> Unit,
            override val onDrawerSelected: () -> Unit,
            override val onDrawerInfoClicked: () -> Unit,
            override val onDrawerOpened: ((Int, Int, Int) -> Unit)?,
        ) : Drawer {
            /**
             * Amenities are available only once loaded; loading and failure give null.
             */
            override val amenity: InnerDrawerAmenity?
                get() = (amenityLoadable as? Success)?.data
            /**
             * The spinner shows only while amenities load.
             */
            override val loadingVisibility: Boolean
                get() = amenityLoadable is Loading
            override val priceButtonColor: com.eldevan.databinding.ColorResource
                get() = com.eldevan.databinding.ColorResource.Id(R.color.blue_50)
            override val toggleAmenitiesDisplay: TextState.Value
                get() = TextState.Value(if (hideAmenities) R.string.show_more_amenities else R.string.show_less)
        }

        data class InnerDrawerAmenity(
            val amenities: List<Amenity>,
            val showVi: Boolean,
            override val trackingProperties: Trackable?,
            val isApacShelving: Boolean,
        ) : DrawerAmenity
    }

    companion object {
        /**
         * Number of fares a collapsed drawer list shows.
         */
        const val DEFAULT_UPGRADE_DISPLAY_COUNT = 2
        /**
         * Opaque black in ARGB, used for the price in the flight tile.
         */
        private const val PRICE_COLOR = 0xFF000000.toInt()
    }
}
