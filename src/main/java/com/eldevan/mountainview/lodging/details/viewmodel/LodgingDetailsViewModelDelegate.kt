/*
 * Builds and updates the state of a lodging details screen in an MVI style. The first InnerState
 * comes from the cover query held in loadedContext. After that, reducers are enqueued from user
 * callbacks and from Rx streams: price freeze availability, reviews, the selected cover, travel
 * dates, watches and room loading. mapState turns each InnerState into LodgingDetailsView.State,
 * with view items whose callbacks enqueue further reducers or emit one-off effects. loadRooms and
 * fetchRoomInformation are linked only through viewRoomsSubject. The watch callbacks share
 * lodgingSettings and context with the auto-watch flow.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.google.gson.Gson
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.textValue
import com.eldevan.ktx.exhaustive
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toGuestsSelection
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.details.LodgingCoverTravelDateManager
import com.eldevan.mountainview.lodging.details.LodgingSelectedCoverManager
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorDataFormatter
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.favorites.getNightlyPrice
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import com.eldevan.mountainview.lodging.lodging.model.ComparePrice
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewCategory
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewComment
import com.eldevan.mountainview.lodging.lodging.model.TitledInformationEntries
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManager
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.tooltip.ToolTip
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * A reducer takes the current InnerState and returns a Change holding the next state plus any
 * one-off view effects; every stream and callback below produces functions of this shape.
 */
internal typealias LodgingDetailsReducer = (LodgingDetailsViewModelDelegate.InnerState) -> Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>

/**
 * Relies on BaseMviDelegate for enqueue, dispatch, asChange and withEffects, and supplies
 * initialChange and mapState to it.
 */
class LodgingDetailsViewModelDelegate(private val travelDatesManager: LodgingCoverTravelDateManager,
                                      private val lodgingWatchManager: LodgingWatchManager,
                                      private val lodgingSettings: LodgingSettings,
                                      internal val context: LodgingCoverContext,
                                      private val loadedContext: LoadedContext,
                                      internal val opaqueShopRequestManager: SelectedLodgingOpaqueShopRequestManager,
                                      internal val experimentsManager: LodgingExperimentsManager,
                                      private val lodgingSelectedCoverManager: LodgingSelectedCoverManager,
                                      private val lodgingCoverApiManager: LodgingCoverApiManager,
                                      private val lodgingReviewsApi: LodgingReviewsApi,
                                      internal val logger: Logger,
                                      private val gson: Gson) : BaseMviDelegate<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.State, LodgingDetailsView.Effect>(), TextStateBuilder {
    // Captured once at construction and null unless the query is LodgingAndDatesQuery, so
    // initializeTravelDates does nothing for booked covers. Later reassignment of
    // loadedContext.lodgingCoverQuery does not change this value.
    private val initialTravelDates = (loadedContext.lodgingCoverQuery as? LodgingCoverQuery.LodgingAndDatesQuery)?.travelDates
    // Snapshot of the query at construction. updateTripAdvisorDataOnLoadedContext replaces the
    // query in loadedContext, but initializeSelectedCover and fetchRoomInformation keep reading
    // this original value.
    private val startupQuery = loadedContext.lodgingCoverQuery
    // Read once, so a change in the experiment while the screen is open does not change how
    // roomsForRequestReducer picks between the remote and native room flows.
    private val isRoomsRemoteUIEnabled = experimentsManager.isUserActivatedForRoomsRemoteUI()
    // loadRooms pushes Unit here for each request to load rooms natively, and fetchRoomInformation
    // turns each push into a room load. As a BehaviorSubject, it hands its latest value to a new
    // subscriber.
    private val viewRoomsSubject = BehaviorSubject.create<Unit>()

    // Evaluated on every read from the current query, so it follows updates made by
    // updateTripAdvisorDataOnLoadedContext. Unlike initialChange, it returns an id for
    // ImpossiblyfastQuery instead of throwing.
    internal val lodgingId: String
        get() = when (val query = loadedContext.lodgingCoverQuery) {
            is LodgingCoverQuery.BookedLodgingQuery -> query.data.id
            is LodgingCoverQuery.LodgingAndDatesQuery -> query.lodgingID
            is LodgingCoverQuery.ImpossiblyfastQuery -> query.lodgingID
        }

    // Asked again on every call instead of cached. Amenity styling, review fetching, mapState and
    // the watch UI all branch on it.
    internal fun isHotelCoverRedesigned() = experimentsManager.isUserActivatedForLodgingCoverParityRedesign()

    /**
     * The guests the cover was opened with, or the default two adults; a watch is added for them.
     */
    private val guestsSelection: GuestsSelection
        get() = context.guestCount?.toGuestsSelection() ?: GuestsSelection.DEFAULT

    // Shared by initializeTravelDates and listenForWatchUpdates; new dates are set through
    // travelDatesManager and reach state only through these subscriptions.
    private val travelDatesObservable = travelDatesManager.travelDates

    // All exposure flags start false, compare prices and watch state start empty, and price freeze
    // stays off until fetchPriceFreezeEnabled reports. isLoading keeps its default of true.
    // ImpossiblyfastQuery throws an IllegalStateException.
    override val initialChange: Change<InnerState, LodgingDetailsView.Effect> get() {

        // Booked covers count reviews as loaded whenever any review data exists, while dated
        // covers need at least one comment. A dated lodging with a score but no comments therefore
        // shows review loading until tripAdvisorReviewsReducer runs.
        return when (val query = loadedContext.lodgingCoverQuery) {
            is LodgingCoverQuery.BookedLodgingQuery -> InnerState(LodgingDetailsModel(
                    query.data.toMetadata(),
                    amenityIconTint,
                    amenityTextStyle,
                    amenityResource(),
                    onAmenitiesClicked),
                    tripAdvisorData = query.data.toMetadata().tripAdvisor,
                    isBooked = true,
                    comparePriceData = ComparePriceData.empty,
                    lodgingWatchInnerState = LodgingWatchInnerState.empty,
                    isPriceFreezeEnabled = false,
                    areTripAdvisorCommentsLoaded = !query.data.toMetadata().tripAdvisor.hasNoData,
                    policyExposed = false,
                    importantInformationExposed = false,
                    mapExposed = false,
                    reviewsExposed = false,
                    amenitiesExposed = false,
                    comparePricesExposed = false
            )
            is LodgingCoverQuery.LodgingAndDatesQuery -> InnerState(LodgingDetailsModel(
                    query.lodging,
                    query.travelDates,
                    amenityIconTint,
                    amenityTextStyle,
                    amenityResource(),
                    onAmenitiesClicked),
                    tripAdvisorData = query.lodging.tripAdvisorData,
                    isBooked = false,
                    comparePriceData = ComparePriceData.empty,
                    lodgingWatchInnerState = LodgingWatchInnerState.empty,
                    isPriceFreezeEnabled = false,
                    areTripAdvisorCommentsLoaded = query.lodging.tripAdvisorData.comments.isNotEmpty(),
                    policyExposed = false,
                    importantInformationExposed = false,
                    mapExposed = false,
                    reviewsExposed = false,
                    amenitiesExposed = false,
                    comparePricesExposed = false)
            is LodgingCoverQuery.ImpossiblyfastQuery -> error("LodgingDetailsViewModelDelegate: Invalid lodging context query.")
        }.asChange()
    }

    // Built per delegate and handed to every LocationViewItem, so the click target stays the same
    // across states.
    private val locationClicked: () -> Unit = { enqueue(locationClickedReducer(this)) }

    // The receiver is the current InnerState. When the lodging has no comparison line item, the
    // block yields null instead of a change.
    private val onComparisonLineItemClicked = dispatch {
        lodging.comparisonLineItem?.let { comparisonLineItem ->
            withEffects(LodgingDetailsView.Effect.ShowTakeover(comparisonLineItem.takeover))
        }
    }

    // Acts only for dated queries and only when the offer carries a purchase link. Inside apply,
    // this is the query, which is passed as queryParams, so the delegate must be named explicitly.
    private val onPriceFreeze: (PriceFreezeOffer) -> Unit = { offer: PriceFreezeOffer ->
        (loadedContext.lodgingCoverQuery as? LodgingCoverQuery.LodgingAndDatesQuery)?.apply {
            offer.priceFreezePurchaseLink
                    ?.let { enqueue(onPriceFreezeReducer(this@LodgingDetailsViewModelDelegate, offer, it, queryParams = this)) }
        }
    }

    // Kotlin runs initializers in textual order, so the properties declared below this block are
    // still unassigned while these calls run. The calls only enqueue work. initializeSelectedCover
    // throws for ImpossiblyfastQuery, as initialChange does.
    init {
        fetchPriceFreezeEnabled()
        fetchTripAdvisorReviews()
        initializeSelectedCover()

        // Booked covers get no travel date, watch or room streams, so watch state stays empty for
        // them.
        if (loadedContext.lodgingCoverQuery is LodgingCoverQuery.LodgingAndDatesQuery) {
            initializeTravelDates()
            listenForWatchUpdates()
            fetchRoomInformation()
        }
    }

    // Internal because initialChange passes it into LodgingDetailsModel. mapState also uses it as
    // the amenities item's click.
    internal val onAmenitiesClicked = dispatch { withEffects(LodgingDetailsView.Effect.OpenAmenities) }

    // Only emits an effect; state is unchanged.
    private val onTripAdviserViewReviewsClicked = dispatch { withEffects(LodgingDetailsView.Effect.OpenTripAdviserReviews) }

    // Empty links are dropped without any effect. Competitor rows, and link clicks through
    // onLinkClicked, all route here.
    private val openExternalUrl: (String) -> Unit = { externalLink: String ->
        if (externalLink.isNotEmpty()) enqueue(openExternalUrlReducer(this, externalLink))
    }

    // The gallery index is passed to the reducer unchanged; no bounds check happens here.
    private val onGalleryImageFocussed: (Int) -> Unit = { index: Int ->
        enqueue(onGalleryImageFocussedReducer(this, index))
    }

    // The gallery index is passed to the reducer unchanged; no bounds check happens here.
    private val onGalleryImageClicked: (Int) -> Unit = { index: Int ->
        enqueue(onGalleryImageClickedReducer(this, index))
    }

    // Does not enqueue anything itself. The new dates reach state only through subscriptions to
    // travelDatesObservable, such as initializeTravelDates and listenForWatchUpdates.
    private val triggerTravelDatesChange: (TravelDates) -> Unit = { selectedTravelDates: TravelDates ->
        travelDatesManager.setTravelDate(selectedTravelDates)
    }

    // Flips the expanded flag. When comparePriceData is null, the flag computes to false, the
    // state keeps null, and ComparePriceCollapsed is emitted. Example: an expanded section (true)
    // becomes false and emits ComparePriceCollapsed.
    private val onExpandButtonClick = dispatch {
        val isExpanded = comparePriceData?.isComparePriceExpanded?.not() ?: false
        copy(comparePriceData = comparePriceData?.copy(isComparePriceExpanded = isExpanded)).withEffects(
                if (isExpanded) {
                    LodgingDetailsView.Effect.ComparePriceExpanded
                } else {
                    LodgingDetailsView.Effect.ComparePriceCollapsed
                })
    }

    // Only emits ChangeTravelDates; the dates in state change later through
    // triggerTravelDatesChange and the travel date stream.
    private val onTravelDatesClicked = dispatch {
        withEffects(LodgingDetailsView.Effect.ChangeTravelDates)
    }

    // When stay dates are known, starts an add-watch request whose result becomes the success or
    // error reducer. Pricing is built from the nightly price, discounted by the lodging discount
    // when present, and is null when the lodging has no prices. The state moves to UPDATING_ADDING
    // even when stayDates is null, so no request is sent in that case.
    internal val triggerAutowatch = dispatch {
        lodgingWatchInnerState.stayDates?.let { stayDates ->
            enqueue(lodgingWatchManager.addWatch(stayDates, guestsSelection, lodging.prices?.getNightlyPrice(listOfNotNull(lodging.discount))?.let { Pricing(it) }, lodgingId)
                    .map { autowatchSuccessReducer(this@LodgingDetailsViewModelDelegate) }
                    .onErrorReturn { error: Throwable -> autowatchErrorReducer(this@LodgingDetailsViewModelDelegate, error) })
        }
        // The tooltip shows only on the first auto-watch: once the setting below is true, later
        // auto-watches use the no-tooltip state.
        val autoWatchState = if (autoWatchTooltipShownOnce) {
            LodgingWatchInnerState.AutoWatchState.AUTO_WATCHED_AND_NO_TOOLTIP
        } else {
            LodgingWatchInnerState.AutoWatchState.AUTO_WATCHED
        }
        // Written before the new state is returned, so any later auto-watch reads true and skips
        // the tooltip.
        lodgingSettings.isAutoWatchTooltipShown = true
        // Records the auto-watch on the shared cover context, not in InnerState.
        context.autoWatchedInSession = true
        copy(
                lodgingWatchInnerState = lodgingWatchInnerState.copy(
                        autoWatchState = autoWatchState,
                        watchState = LodgingWatchInnerState.WatchState.UPDATING_ADDING
                )
        ).asChange()
    }

    // Only autoWatchState changes; getToolTip returns null for every state except AUTO_WATCHED, so
    // the tooltip disappears on the next mapState.
    private val dismissAutoWatchTooltip = dispatch {
        copy(
                lodgingWatchInnerState = lodgingWatchInnerState.copy(
                        autoWatchState = LodgingWatchInnerState.AutoWatchState.AUTO_WATCHED_AND_NO_TOOLTIP
                )
        ).asChange()
    }

    // Sends a delete request when stay dates are known and maps its result to the success or error
    // reducer. The state moves to UPDATING_REMOVING at once, so toWatchTile shows a processing
    // button with a no-op click until the request settles.
    private val unWatch = dispatch {
        lodgingWatchInnerState.stayDates?.let { stayDates ->
            enqueue(lodgingWatchManager.deleteWatch(lodgingId, stayDates)
                    .map { unWatchSuccessReducer(this@LodgingDetailsViewModelDelegate) }
                    .onErrorReturn { error: Throwable -> unWatchErrorReducer(this@LodgingDetailsViewModelDelegate, error) })
        }
        copy(
                lodgingWatchInnerState = lodgingWatchInnerState.copy(
                        watchState = LodgingWatchInnerState.WatchState.UPDATING_REMOVING
                )
        ).asChange()
    }

    // Same request flow as triggerAutowatch, but it leaves autoWatchState, lodgingSettings and
    // context untouched.
    private val watch = dispatch {
        lodgingWatchInnerState.stayDates?.let { stayDates ->
            enqueue(lodgingWatchManager.addWatch(stayDates, guestsSelection, lodging.prices?.getNightlyPrice(listOfNotNull(lodging.discount))?.let { Pricing(it) }, lodgingId)
                    .map { watchSuccessReducer(this@LodgingDetailsViewModelDelegate) }
                    .onErrorReturn { error: Throwable -> watchErrorReducer(this@LodgingDetailsViewModelDelegate, error) })
        }
        copy(
                lodgingWatchInnerState = lodgingWatchInnerState.copy(
                        watchState = LodgingWatchInnerState.WatchState.UPDATING_ADDING
                )
        ).asChange()
    }

    // Read when initialChange builds the model, so the tint follows the redesign experiment at
    // that moment.
    internal val amenityIconTint: ColorResource.Id
        get() = if (isHotelCoverRedesigned()) amenityIconTintGrayDark else
            amenityIconTintBlue

    // Caps the amenities shown on the cover in mapState: five with the redesign, four without.
    private val amenityCountOnCover: Int
        get() = if (isHotelCoverRedesigned()) 5 else 4

    // The layout id goes into LodgingDetailsModel from initialChange, chosen by the redesign
    // experiment.
    private fun amenityResource(): Int {
        return if (isHotelCoverRedesigned()) R.layout.view_amenity_icon_with_name else R.layout.view_amenity_icon
    }

    // With no external URL, loads rooms natively; otherwise the URL reducer handles it.
    private fun loadRooms(externalBookingUrl: String?) {
        if (externalBookingUrl == null) {
            // The push to viewRoomsSubject happens when the reducer is applied, not when loadRooms
            // is called. It then emits the tracking and loading effects together with the
            // unchanged state.
            enqueue {
                viewRoomsSubject.onNext(Unit)
                it.withEffects(LodgingDetailsView.Effect.TrackBookingFlow, LodgingDetailsView.Effect.StartLoading)
            }
        } else {
            enqueue(loadRoomsWithUrlReducer(externalBookingUrl, this))
        }
    }

    // Each emission from the experiment stream becomes one reducer, so a later change in
    // availability updates isPriceFreezeEnabled again.
    private fun fetchPriceFreezeEnabled() {
        enqueue(experimentsManager.isLodgingPriceFreezeAvailable().map { isPriceFreezeAvailable ->
            fetchPriceFreezeEnabledReducer(this@LodgingDetailsViewModelDelegate, isPriceFreezeAvailable)
        })
    }

    // Seeds the shared manager with the query dates before subscribing. skip(1) drops the first
    // value this subscription receives, so the reducer sees only the values that follow it.
    private fun initializeTravelDates() {
        initialTravelDates?.run {
            travelDatesManager.setTravelDate(this)
            enqueue(travelDatesObservable
                    .skip(1)
                    .map { travelDates -> initializeTravelDatesReducer(this@LodgingDetailsViewModelDelegate, travelDates) })
        }
    }

    // Only with the redesign. switchMap drops an in-flight review request when a different lodging
    // is selected, and each response becomes tripAdvisorReviewsReducer.
    private fun fetchTripAdvisorReviews() {
        if (isHotelCoverRedesigned()) {
            enqueue(lodgingSelectedCoverManager.lodging.switchMap {
                lodgingReviewsApi.findLodgingReviews(it.id).toObservable()
            }.map { updatedTripAdvisorData ->
                tripAdvisorReviewsReducer(this@LodgingDetailsViewModelDelegate, updatedTripAdvisorData)
            })
        }
    }

    // Seeds the selected cover stream that fetchTripAdvisorReviews and listenForWatchUpdates read
    // from. A booked query is converted from its metadata into a Lodging first.
    private fun initializeSelectedCover() {
        when (startupQuery) {
            is LodgingCoverQuery.BookedLodgingQuery -> lodgingSelectedCoverManager.setLodging(startupQuery.data.toMetadata().toLodging())
            is LodgingCoverQuery.LodgingAndDatesQuery -> lodgingSelectedCoverManager.setLodging(startupQuery.lodging)
            is LodgingCoverQuery.ImpossiblyfastQuery -> error("LodgingDetailsViewModelDelegate: Invalid lodging context query.")
        }.exhaustive
    }

    // combineLatest waits until the selected lodging, dates and watches have each emitted, then
    // enqueues a reducer on every change to any of them. After an error, onErrorReturn emits one
    // error reducer and the stream completes, so further updates stop.
    private fun listenForWatchUpdates() {
        enqueue(Observables.combineLatest(
                lodgingSelectedCoverManager.lodging,
                travelDatesObservable,
                lodgingWatchManager.getWatchesObservable()) { lodging: Lodging, dates: TravelDates, watches: LodgingWatches ->
            listenForWatchUpdatesReducer(this@LodgingDetailsViewModelDelegate, lodging, dates, watches)
        }.onErrorReturn { error: Throwable ->
            listenForWatchUpdatesErrorReducer(this@LodgingDetailsViewModelDelegate, error)
        })
    }

    // The lodging comes from the startup query, so later selected-cover or review updates do not
    // affect room loading. Each viewRoomsSubject tick takes the latest opaque request; ticks that
    // arrive before any request has been emitted are dropped. switchMap abandons an earlier room
    // load when a new tick arrives.
    private fun fetchRoomInformation() {
        val lodging = (startupQuery as? LodgingCoverQuery.LodgingAndDatesQuery)?.lodging

        enqueue(viewRoomsSubject
                .withLatestFrom(opaqueShopRequestManager.getSelectedLodgingOpaqueRequest()) { _, opaqueRequest ->
                    opaqueRequest
                }
                .switchMap { opaqueRequest ->
                    roomsForRequestReducer(this, lodging, opaqueRequest)
                }
        )
    }

    // Returns null when the lodging or its room selection link is missing, which makes
    // roomsForRequestReducer fall back to the native flow.
    private fun loadRemoteUIRoom(lodging: Lodging?,
                                 delegate: LodgingDetailsViewModelDelegate,
                                 opaqueRequest: String):
            Observable<(InnerState) -> Change<InnerState, LodgingDetailsView.Effect>>? {
        return lodging?.roomSelectionLink?.let { Observable.just(remoteRoomReducer(delegate, it, opaqueRequest)) }
    }

    // Turns the API result into an observable of one nativeRoomsReducer; the caller attaches error
    // handling.
    private fun loadRoomsNativeUi(delegate: LodgingDetailsViewModelDelegate, lodging: Lodging?, opaqueRequest: String):
            Observable<(InnerState) -> Change<InnerState, LodgingDetailsView.Effect>> {
        return delegate.lodgingCoverApiManager.
        getRoomsForLodging(opaqueRequest, lodging).toObservable()
                .map { nativeRoomsReducer(delegate, it) }
    }

    // Remote UI is used only when the experiment is on and a room link exists. Example: experiment
    // on and link null gives the native rooms; experiment off always gives the native rooms.
    // onErrorReturn turns a failure into roomsErrorReducer inside the switchMap, so the outer
    // stream in fetchRoomInformation keeps running for later ticks.
    private fun roomsForRequestReducer(delegate: LodgingDetailsViewModelDelegate,
                                       lodging: Lodging?,
                                       opaqueRequest: String): ObservableSource<(InnerState) -> Change<InnerState, LodgingDetailsView.Effect>> {
        val rooms = if (delegate.isRoomsRemoteUIEnabled) {
            val remoteRooms = loadRemoteUIRoom(lodging, delegate, opaqueRequest)
            val nativeRooms = loadRoomsNativeUi(delegate, lodging, opaqueRequest)
            remoteRooms ?: nativeRooms
        } else {
            loadRoomsNativeUi(delegate, lodging, opaqueRequest)
        }
        return rooms.onErrorReturn { roomsErrorReducer(delegate, it) }
    }

    // Read fresh from settings on every access; triggerAutowatch sets it to true.
    private val autoWatchTooltipShownOnce: Boolean
        get() = lodgingSettings.isAutoWatchTooltipShown

    fun getOpenExternalUrl(): (String) -> Unit {
        return this.openExternalUrl
    }

    // Link taps from text states go through openExternalUrl, so empty links are ignored here as
    // well.
    override val onLinkClicked: ((String) -> Unit)?
        get() = getOpenExternalUrl()

    // Replaces the query held in loadedContext with one carrying the new review data. lodgingId
    // reads the replacement, while startupQuery and initialTravelDates keep their construction
    // values. A booked query is rebuilt from its fields; a dated query is copied.
    // ImpossiblyfastQuery throws.
    internal fun updateTripAdvisorDataOnLoadedContext(tripAdvisorData: TripAdvisorData) {
        loadedContext.run {
            lodgingCoverQuery = when (lodgingCoverQuery) {
                is LodgingCoverQuery.BookedLodgingQuery -> (lodgingCoverQuery as LodgingCoverQuery.BookedLodgingQuery).run {
                    LodgingCoverQuery.BookedLodgingQuery(guestCount, travelDates, data.withTripAdvisor(tripAdvisorData))
                }
                is LodgingCoverQuery.LodgingAndDatesQuery -> (lodgingCoverQuery as LodgingCoverQuery.LodgingAndDatesQuery).run {
                    copy(lodging = lodging.copy(tripAdvisorData = tripAdvisorData))
                }
                is LodgingCoverQuery.ImpossiblyfastQuery -> error("LodgingDetailsViewModelDelegate: Invalid lodging context query.")
            }
        }
    }

    // Exposes the same watch lambda that toWatchTile and the redesigned watch button use.
    fun getWatch(): () -> Unit {
        return this.watch
    }

    // Opens the competitor link when present; openExternalUrl ignores an empty one. The click
    // effect is always enqueued, with the row index and the expanded flag that were fixed when the
    // rows were built.
    private fun openLinkToCompetitorPage(index: Int, comparePrice: ComparePriceRowItem, expanded: Boolean) {
        comparePrice.externalLink?.run {
            this@LodgingDetailsViewModelDelegate.openExternalUrl(this)
        }
        enqueue {
            it.withEffects(LodgingDetailsView.Effect.ComparePriceClicked(index, expanded))
        }
    }

    // Returns null when the model has no compare prices. The other rows are ordered by
    // ValueInUsdComparator and given click indexes in that order, then the local provider rows are
    // placed at the front. Example: with one local row and two others, the final list is local,
    // r0, r1, and the row shown second reports index 0.
    internal fun calculateComparePriceData(lodgingDetailsModel: LodgingDetailsModel, expanded: Boolean) =
            lodgingDetailsModel.comparePrices?.let {
                val compareCopy = lodgingDetailsModel.compareCopy.htmlValue
                val discountType = lodgingDetailsModel.discount?.discountType
                val savingsText = lodgingDetailsModel.discount?.savings?.text
                // The comparison case decides the styling, which is applied only to the local
                // provider rows.
                val comparisonCase = it.findComparisonCase(discountType)
                val rowResource = comparisonCase.getResources()
                val priceRowItems = it.map {
                    it.toRowItem(savingsText, isHotelCoverRedesigned())
                }
                // Rows are split by exact match on this provider literal; the same literal picks
                // the local rows below and the local price in renderHiddenRate.
                val remoteItems = priceRowItems.filter {
                    it.provider != "Hopper"
                }

                remoteItems.forEach { item ->
                }
                // Made mutable so the local rows can be inserted ahead of the sorted rows.
                val adjustedRemoteItems = remoteItems.sortedWith(ValueInUsdComparator<ComparePriceRowItem>())
                        .toMutableList()

                // Indexes are assigned before the local rows are inserted, so they count only the
                // other providers.
                adjustedRemoteItems.forEachIndexed { index, comparePriceRowItem ->
                    comparePriceRowItem.onClick = this::openLinkToCompetitorPage.runWith(index, comparePriceRowItem, expanded)
                }

                val localPriceItems = priceRowItems.filter {
                    it.provider == "Hopper"
                }
                // Local rows open the room flow instead of an external link, passing the model's
                // external booking URL to loadRooms.
                localPriceItems.forEach { item ->
                    item.onClick = this::loadRooms.runWith(lodgingDetailsModel.externalBookingUrl)
                    item.style = rowResource
                }

                val positionedLocalItems = priceRowItems.filter {
                    it.provider == "Hopper"
                }

                // Inserting at index 0 keeps the local rows first, in their original order.
                adjustedRemoteItems.addAll(0, positionedLocalItems)
                // Built only when the model has a comparison line item; its click emits
                // ShowTakeover through onComparisonLineItemClicked.
                val comparisonCarrotCash = lodgingDetailsModel.comparisonLineItem?.let { carrotCashSummary ->
                    CarrotCashSummaryView(carrotCashSummary.description.htmlValue,
                            onComparisonLineItemClicked)
                }

                ComparePriceData(comparePrices = adjustedRemoteItems,
                        compareCopy = compareCopy,
                        discountType = discountType,
                        carrotCashSummary = comparisonCarrotCash,
                        isComparePriceExpanded = expanded
                )
            }

    // With no discount, the case depends on renderHiddenRate; each discount type maps to its own
    // case.
    private fun List<ComparePrice>.findComparisonCase(discountType: Discount.DiscountType?): ComparisonCase {
        return when (discountType) {
            null -> {
                if (renderHiddenRate()) {
                    ComparisonCase.WIN
                } else ComparisonCase.LOSE
            }
            Discount.DiscountType.CARROT_CASH -> ComparisonCase.CARROT_CASH
            Discount.DiscountType.HOPPER_DISCOUNT -> ComparisonCase.HOPPER_DISCOUNT
        }
    }

    // True when the Hopper price is the lowest and some other provider is more expensive.
    private fun List<ComparePrice>.renderHiddenRate(): Boolean {
        // Returns false when no local provider price exists. Example: local 100 with others at 120
        // and 100 gives high 120 and low 100, so the result is true. If every price is 100, then
        // hopper < high fails. With local 110 and others at 100 and 120, low is 100, so the result
        // is false.
        val hopper = this.find { it.provider == "Hopper" }?.valueInUsd ?: return false
        val high = maxByOrNull { it.valueInUsd }?.valueInUsd ?: return false
        val low = minByOrNull { it.valueInUsd }?.valueInUsd ?: return false

        return hopper < high && hopper == low
    }

    // Only the delegate changes this state, through reducers. The exposure flags start false in
    // initialChange and are passed to reducers such as onSectionExposedReducer. isLoading is never
    // set by initialChange, so it starts true.
    data class InnerState(
            val lodging: LodgingDetailsModel,
            val tripAdvisorData: TripAdvisorData?,
            val isBooked: Boolean,
            val comparePriceData: ComparePriceData?,
            val lodgingWatchInnerState: LodgingWatchInnerState,
            val isPriceFreezeEnabled: Boolean,
            val areTripAdvisorCommentsLoaded: Boolean,
            val policyExposed: Boolean,
            val importantInformationExposed: Boolean,
            val mapExposed: Boolean,
            val reviewsExposed: Boolean,
            val amenitiesExposed: Boolean,
            val comparePricesExposed: Boolean,
            val isLoading: Boolean = true
    )

    // Rebuilds every view item from InnerState on each call. The callbacks are the delegate's
    // stored lambdas, so they stay the same objects from one state to the next.
    override fun mapState(innerState: InnerState): LodgingDetailsView.State {
        val onTravelDatesClickedThunk = onTravelDatesClicked
        val onGalleryImageFocusedThunk = onGalleryImageFocussed
        val onGalleryImageClickedThunk = onGalleryImageClicked
        val onTravelDateChangedThunk = triggerTravelDatesChange
        val onSectionExposedThunk = this::onSectionExposed
        /**
         * The footer appears only when price freeze is enabled and the lodging has an offer. Its
         * title is formatted with the daily deposit, and its click passes that offer to
         * onPriceFreeze.
         */
        val banner = innerState.takeIf { it.isPriceFreezeEnabled }?.lodging?.priceFreezeOffer?.let { priceFreezeOffer ->
            LodgingPriceFreezeFooter(
                    title = TextState.HtmlValue(
                            R.string.price_freeze_footer_title,
                            arrayOf<TextResource.FormatArg>(TextResource.FormatArg.GeneralArg(priceFreezeOffer.deposit.daily))
                    ),
                    subtitle = TextState.Value(
                            R.string.price_freeze_footer_subtitle
                    ),
                    onClick = onPriceFreeze.runWith(priceFreezeOffer)
            )
        }

        /**
         * The redesign shows popular amenities, otherwise all amenities. A null or empty list
         * gives no item, and the list is cut to amenityCountOnCover.
         */
        val amenities = innerState.lodging.run {
            (if (isHotelCoverRedesigned()) this.popularAmenities else this.amenities)?.run {
                this.takeIf { it.isNotEmpty() }
            }?.let {
                AmenitiesViewItem(it.take(amenityCountOnCover), this@LodgingDetailsViewModelDelegate.onAmenitiesClicked)
            }
        }
        /**
         * No compare price section when comparePriceData is null; its click toggles expansion
         * through onExpandButtonClick.
         */
        val comparePrice = innerState.comparePriceData?.let { comparePriceData ->
            comparePriceData.comparePrices.isNotEmpty()
            comparePriceData.toComparePriceViewItem(onExpandButtonClick)
        }

        /**
         * The review section is hidden when there is no data. The "recent reviews" title is gone
         * only after loading finishes with no comments. Comments are capped at
         * TRIPADVISOR_COMMENT_LIMIT, each at MAX_LINES_IN_TRIPADVISOR_COMMENT lines. The score
         * text appears only when a score exists and is scaled by the formatter.
         */
        val tripAdvisor = innerState.tripAdvisorData
                ?.takeIf { !it.hasNoData }
                ?.let {
                    TripAdvisorViewItem(overallScore = it.overallScore,
                            overallScoreText = it.overallScore?.let { score ->
                                TextState.Value(R.string.tripadvisor_rating_number, listOf(TextResource.FormatArg.NumeralArg(
                                        TripAdvisorDataFormatter.getScaledScore(score))))
                            },
                            overAllScoreVerbatimText = TextState.Value(TripAdvisorDataFormatter.getTripAdvisorScoreStringRes(it.overallScore)),
                            reviewCategories = it.reviewCategories?.map { category -> TripAdvisorCategoryItem.create(LodgingReviewCategory(category.category, category.score)) },
                            totalComments = R.plurals.review_count_label_template.textValue(
                                    it.totalCommentsCount,
                                    TextResource.FormatArg.NumeralArg(it.totalCommentsCount)),
                            recentViewsTitle = if (it.comments.isEmpty() && innerState.areTripAdvisorCommentsLoaded) TextState.gone
                            else TextState.Value(R.string.recent_guest_reviews),

                            comments = it.comments.take(TRIPADVISOR_COMMENT_LIMIT).map { item -> TripAdvisorCommentItem(LodgingReviewComment(item.text, item.author, item.created, item.score, item.title), MAX_LINES_IN_TRIPADVISOR_COMMENT).copy(layoutResId = R.layout.item_trip_advisor_comment) },
                            showLoading = !innerState.areTripAdvisorCommentsLoaded,
                            onViewReviewsClicked = onTripAdviserViewReviewsClicked)
                }

        /**
         * Always present, built from the model's location details; a tap enqueues
         * locationClickedReducer.
         */
        val location = LocationViewItem(
                name = innerState.lodging.name,
                address = innerState.lodging.locationDetails.address.htmlValue,
                description = innerState.lodging.locationDetails.locationDescription.htmlValue,
                location = innerState.lodging.locationDetails,
                onClick = locationClicked
        )
        /**
         * Built only when the model has policies; entries keep their order.
         */
        val policy = innerState.lodging.policies?.let { policyEntries ->
            getInformationViewItem(policyEntries)
        }
        /**
         * Built only when the model has important information; entries keep their order.
         */
        val importantInformation = innerState.lodging.importantInformations?.let { informations ->
            getInformationViewItem(informations)
        }
        /**
         * The redesign uses watchButtonViewModel instead of a tile. Otherwise, no tile is shown
         * while the watch state still equals empty, such as for booked covers or before watch data
         * arrives.
         */
        val watchTile = when {
            isHotelCoverRedesigned() -> null
            innerState.lodgingWatchInnerState != LodgingWatchInnerState.empty -> innerState.lodgingWatchInnerState.toWatchTile()
            else -> null
        }
        /**
         * Booking UI shows only for lodgings that are not booked and have prices.
         */
        val showExpediaDisclosureCopy = with(innerState) {
            !isBooked && lodging.prices != null
        }

        /**
         * Always returns ItemsLoaded. The watch button model is built only for the redesign,
         * mirroring watchTile, which is built only without it.
         */
        return LodgingDetailsView.State.ItemsLoaded(
                lodging = innerState.lodging,
                isBooked = innerState.isBooked,
                amenitiesViewItem = amenities,
                comparePriceViewItem = comparePrice,
                tripAdvisorViewItem = tripAdvisor,
                locationViewItem = location,
                policiesViewItem = policy,
                importantInformationViewItem = importantInformation,
                watchTile = watchTile,
                showBookingUIComponents = showExpediaDisclosureCopy,
                priceFreezeFooterItem = banner,
                galleryPlaceholder = DrawableResource.Id(R.drawable.details_placeholder),
                watchButtonViewModel = if (isHotelCoverRedesigned()) innerState.lodgingWatchInnerState.watchState.getWatchButtonViewModel() else null,
                onTravelDatesClicked = onTravelDatesClickedThunk,
                onGalleryImageFocused = onGalleryImageFocusedThunk,
                onGalleryImageClicked = onGalleryImageClickedThunk,
                onTravelDatesChange = onTravelDateChangedThunk,
                onSectionExposed = onSectionExposedThunk
        )
    }

    // Reported by the view for each section; the reducer receives the section and the delegate.
    private fun onSectionExposed(section: CoverSection) {
        enqueue(onSectionExposedReducer(coverSection = section, delegate = this))
    }

    // Updating states get a processing button with a no-op click, so repeat taps do nothing while
    // a request is pending. The copy shown belongs to the state being left: UPDATING_REMOVING
    // shows the watching copy and UPDATING_ADDING the not-watching copy. Button text falls back to
    // local strings, and updating states get no text. The tooltip appears only for AUTO_WATCHED.
    fun LodgingWatchInnerState.toWatchTile(): WatchTile {
        val (buttonType, onClick) = when (watchState) {
            LodgingWatchInnerState.WatchState.WATCHING -> WatchButton.ButtonType.WATCHING to unWatch
            LodgingWatchInnerState.WatchState.NOT_WATCHING -> WatchButton.ButtonType.NOT_WATCHING to watch
            else -> WatchButton.ButtonType.PROCESSING to {}
        }

        val watchDetails = when (watchState) {
            LodgingWatchInnerState.WatchState.WATCHING, LodgingWatchInnerState.WatchState.UPDATING_REMOVING -> watches?.watching
            LodgingWatchInnerState.WatchState.NOT_WATCHING, LodgingWatchInnerState.WatchState.UPDATING_ADDING -> watches?.notWatching
        }
        return WatchTile(
                illustration = DrawableState.Value(R.drawable.thumb_hotels_bun),
                title = watchDetails?.headline.htmlValue,
                description = watchDetails?.body.htmlValue,
                button = WatchButton(
                        text = watchDetails?.watchText?.htmlValue ?: watchState.getLocalWatchText(),
                        type = buttonType,
                        onTapWatchButton = onClick
                ),
                toolTip = autoWatchState.getToolTip()
        )
    }

    // Both watch and unWatch are passed, so the button model chooses the action from the mapped
    // state.
    private fun LodgingWatchInnerState.WatchState.getWatchButtonViewModel(): WatchButtonViewModel {
        val watchState = getWatchButtonState(this)
        return WatchButtonViewModel(watchState, watch, unWatch)
    }

    // A one-to-one mapping from the inner enum to the watch model's enum; the when must cover each
    // inner state.
    private fun getWatchButtonState(watchState: LodgingWatchInnerState.WatchState): WatchState {
        return when (watchState) {
            LodgingWatchInnerState.WatchState.WATCHING -> WatchState.WATCHING
            LodgingWatchInnerState.WatchState.NOT_WATCHING -> WatchState.NOT_WATCHING
            LodgingWatchInnerState.WatchState.UPDATING_REMOVING -> WatchState.UPDATING_REMOVING
            LodgingWatchInnerState.WatchState.UPDATING_ADDING -> WatchState.UPDATING_ADDING
        }
    }

    // The close action enqueues dismissAutoWatchTooltip, which moves the state to the no-tooltip
    // value so the next mapState returns null here.
    private fun LodgingWatchInnerState.AutoWatchState.getToolTip(): ToolTip? {
        return if (this == LodgingWatchInnerState.AutoWatchState.AUTO_WATCHED) {
            ToolTip(
                    title = TextState.Value(R.string.we_added_this_hotel_to_your_watch_list),
                    backgroundColor = ColorResource.Id(R.color.coral),
                    cta = ToolTip.PrimaryCta(
                            icon = DrawableState.Value(R.drawable.ic_system_close),
                            action = dismissAutoWatchTooltip
                    ))
        } else {
            null
        }
    }

    // Used only when the server copy has no watch text; updating states get TextState.gone.
    private fun LodgingWatchInnerState.WatchState.getLocalWatchText(): TextState {
        return when (this) {
            LodgingWatchInnerState.WatchState.WATCHING -> R.string.watching.textValue
            LodgingWatchInnerState.WatchState.NOT_WATCHING -> R.string.watch_this_hotel.textValue
            else -> TextState.gone
        }
    }

    // WIN and LOSE share the same styling, so renderHiddenRate changes only the case chosen, not
    // how the local rows look.
    private fun ComparisonCase.getResources(): ComparePriceStyling {
        return when (this) {
            ComparisonCase.CARROT_CASH -> ComparePriceStyling.HOPPER_WITH_CARROT_CASH
            ComparisonCase.HOPPER_DISCOUNT -> ComparePriceStyling.HOPPER_WITH_DISCOUNTS
            ComparisonCase.WIN -> ComparePriceStyling.HOPPER
            ComparisonCase.LOSE -> ComparePriceStyling.HOPPER
        }
    }

    // Keeps the order of the entries and turns each title and text into an HTML text state.
    private fun getInformationViewItem(entries: TitledInformationEntries): InformationViewItem {
        return InformationViewItem(
                title = entries.title.htmlValue,
                rows = entries.entries.map {
                    TitleTextRowItem(it.title.htmlValue, it.text.htmlValue)
                }
        )
    }

    companion object {
        /**
         * Shared amenity text style, passed to LodgingDetailsModel from initialChange.
         */
        internal val amenityTextStyle = TextStyleResource.Id(R.style.Text_Caption)
        private val amenityIconTintGrayDark = ColorResource.Id(R.color.gray_100)
        private val amenityIconTintBlue = ColorResource.Id(R.color.sky_blue)

        /**
         * Maximum number of review comments mapState puts on the cover.
         */
        const val TRIPADVISOR_COMMENT_LIMIT = 3
        /**
         * Line limit for each review comment item built in mapState.
         */
        const val MAX_LINES_IN_TRIPADVISOR_COMMENT = 5
    }
}
