/*
 * Drives the lodging cover screen as an MVI delegate. It keeps an InnerState, folds in changes
 * queued from Rx streams and from user callbacks, and maps each state to a LodgingCoverView.State
 * made of header items, section items, a price freeze header and footer, a watch button and
 * callbacks. The starting state comes from the LodgingCoverQuery in the loaded context. For
 * impossibly-fast queries, init subscribes to travel dates (which refetch the cover), to a one-off
 * slim price freeze quote, to watches, to the wallet toggle and to recommendation clicks. User
 * actions go through enqueue or dispatch, so each becomes a state change that may also carry
 * one-shot Effect values for the view, while team expiry timers flow through a private subject
 * into expiredTeams.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.bracketed
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.strikeThroughTextValue
import com.eldevan.databinding.strikeThroughUnderlinedTextValue
import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.air.views.getDrawableState
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorDataFormatter
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.extensions.getHotelPromotionBadge
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel
import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.toLocationDetails
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.AdDiscount
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRecommendations
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.CashbackItem
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import android.view.View
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.LodgingCoverDetails
import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenityType
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.lodging.model.WalletContent
import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.lodging.pricefreeze.Deposit
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeManager
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model.PriceFreezeResponse
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.viewmodel.PopularAmenityTypeViewModel
import com.eldevan.mountainview.lodging.views.badge.Badge
import com.eldevan.mountainview.lodging.views.badge.BadgeType
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter
import com.eldevan.mountainview.lodging.views.price.overallHopperPrice
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.wishlist.getStrikeThroughPrice
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.StyledText
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.EnumMap
import java.util.concurrent.TimeUnit

/**
 * Two constructor parameters, priceFreezeManager and paymentMethodManager, are plain parameters
 * and are used only while init wires streams. The internal properties stay reachable from
 * same-module helpers that are handed this delegate, such as PoliciesClickedHandler,
 * ImportantInformationClickedMapper, SectionsRefreshedHandler and ScopeContextContainerUpdater.
 */
class LodgingCoverViewModelDelegate(
    priceFreezeManager: PriceFreezeManager,
    internal val experimentsManager: LodgingExperimentsManager,
    internal val lodgingWatchManager: LodgingWatchManager,
    internal val lodgingContext: LoadedContext,
    internal val lodgingTrackingStore: LodgingTrackingStore,
    internal val logger: Logger,
    private val manager: LodgingCoverManager,
    internal val favoritesCacheManager: FavoritesCacheManager,
    paymentMethodManager: PaymentMethodManager,
    internal val entryPoint: LodgingSearchEntryPoint?,
    private val walletToggleManager: WalletToggleManager,
    internal val lodgingCoverContext: LodgingCoverContext,
    private val gson: Gson,
    private val lodgingSettings: LodgingSettings,
    internal val lodgingDetailsTracker: LodgingDetailsTracker,
    internal val coverScopeContext: LodgingScopeContext,
    internal val source: String,
    internal val watchTracker: WatchTracker

) : BaseMviDelegate<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.State, LodgingCoverView.Effect>() {

    /**
     * Styling shared by every amenity row that mapState builds: the icon tint colour and the
     * caption text style, so all rows look alike.
     */
    companion object {
        private val AMENITY_ICON_TINT = ColorResource.Id(R.color.gray_80)
        private val AMENITY_TEXT_STYLE = TextStyleResource.Id(R.style.Text_Caption)
    }

    /**
     * Classifies the query once, at construction. Booked queries keep their booked data,
     * impossibly-fast lodging-and-dates queries keep the list lodging, and cover-only queries keep
     * the fetched response. The plain LodgingAndDatesQuery reaches error, which throws
     * IllegalStateException, so constructing the delegate with that query fails before init runs.
     */
    internal val lodgingSelection: LodgingSelection = when (val query = lodgingContext.lodgingCoverQuery) {
        is LodgingCoverQuery.LodgingAndDatesQuery -> error("LodgingCoverContext.kt: Invalid lodging context query.")
        is LodgingCoverQuery.BookedLodgingQuery -> LodgingSelection.Booked(query.data)
        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> LodgingSelection.Unbooked(query.lodging)
        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> LodgingSelection.UnbookedCover(query.response)
    }
    /**
     * Carries lists of teams whose expirations waitOnNextTeamToRefresh turns into timers. It is
     * fed only through setUpTimersForTeamExpirations, which sorts each list by expiration first.
     * As a PublishSubject, it passes on only values sent after subscription.
     */
    private val timerPublishSubject: PublishSubject<List<Team>> = PublishSubject.create<List<Team>>()
    /**
     * Date-search display state. It starts as Hidden, so the init subscriber copies Hidden into
     * InnerState.searchState straight away. Within this class, only the cancel-dates callback
     * built in mapState pushes a new value, and that value is Hidden.
     */
    private val searchState = BehaviorSubject.createDefault<LoadingDatesChangeView>(LoadingDatesChangeView.Hidden)
    /**
     * Recommendation taps are pushed here first. listenToClickedRecommendations throttles them
     * before they become navigation effects, so the click callback itself never emits navigation.
     */
    internal val clickedRecommendations = PublishSubject.create<LodgingSmall>()
    /**
     * A gallery tap becomes a GalleryImageClicked effect that carries the tapped index. The state
     * itself is passed through unchanged.
     */
    private val onGalleryImageClicked: (Int) -> Unit = { index: Int ->
        enqueue { state ->
            withEffects(state, LodgingCoverView.Effect.GalleryImageClicked(index))
        }
    }
    /**
     * Focusing any image ignores the index and reports the current watch status: WATCHING when
     * state.isWatched is true, otherwise NOT_WATCHING. The processing flags are not considered
     * here.
     */
    private val onGalleryImageFocused: (Int) -> Unit = { _: Int ->
        enqueue { state ->
            withEffects(state, LodgingCoverView.Effect.GalleryImageFocused(if (state.isWatched) WatchState.WATCHING else WatchState.NOT_WATCHING))
        }
    }
    /**
     * A load failure keeps only the image URL, which may be null, and drops the exception. The
     * view receives a GalleryImageFailed effect, and the state stays unchanged.
     */
    private val onGalleryImageLoadFailure: (String?, Exception) -> Unit = { url: String?, _: Exception ->
        enqueue { state ->
            withEffects(
                state,
                LodgingCoverView.Effect.GalleryImageFailed(imageUrl = url)
            )
        }
    }
    /**
     * Before details arrive, the tap is a no-op change. Once details are loaded, it opens the
     * amenity categories from them. Every amenity row and the section header share this one
     * callback.
     */
    private val onAmenitiesClicked: () -> Unit = {
        enqueue { state ->
            state.details?.let { withEffects(state, LodgingCoverView.Effect.OpenAmenities(it.amenities.categories)) } ?: asChange(state)
        }
    }
    /**
     * Always emits ShowHopperPickSection, whatever the state holds. mapState offers the section
     * only when a pick badge and details both exist.
     */
    private val onHopperPickSectionClicked: () -> Unit = {
        enqueue { state ->
            withEffects(state, LodgingCoverView.Effect.ShowHopperPickSection)
        }
    }
    /**
     * Only forwards the lodging into clickedRecommendations and returns the state as it is. The
     * throttled subscriber decides whether a NavigateToLodging effect follows, so rapid repeat
     * taps still reach this line each time.
     */
    private val onLodgingRecommendationClicked: (LodgingSmall) -> Unit = { lodging: LodgingSmall ->
        enqueue { state ->
            clickedRecommendations.onNext(lodging)
            asChange(state)
        }
    }
    /**
     * Before details load, the location card, the description and the reviews link below leave
     * the state unchanged.
     */
    private val locationClicked: () -> Unit = {
        enqueue { state ->
            state.details?.let { withEffects(state, LodgingCoverView.Effect.LocationCardClicked(state.name, it.toLocationDetails())) } ?: asChange(state)
        }
    }
    private val onAboutPropertyClicked: () -> Unit = {
        enqueue { state ->
            state.details?.let { withEffects(state, LodgingCoverView.Effect.OpenAboutProperty(it.description)) } ?: asChange(state)
        }
    }
    /**
     * Reviews are read from details.reviews. A cover that is loaded but has no reviews therefore
     * also gives no effect.
     */
    private val onTripAdvisorViewReviewsClicked: () -> Unit = {
        enqueue { state ->
            state.details?.reviews?.let { withEffects(state, LodgingCoverView.Effect.OpenTripAdvisorReviews(it)) } ?: asChange(state)
        }
    }
    /**
     * The first policy (or important information) section opens as title and items; while details
     * are missing, or without such a section, the state is left as is.
     */
    private val onPoliciesClicked: () -> Unit = {
        enqueue { state -> PoliciesClickedHandler(this@LodgingCoverViewModelDelegate)(state) }
    }
    /**
     * The mapper's result is cast without a check to Change<InnerState, Effect> so it can be
     * returned to enqueue. The annotation only silences the compiler warning for that cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val onImportantInformationClicked: () -> Unit = {
        enqueue { state -> ImportantInformationClickedMapper(this@LodgingCoverViewModelDelegate)(state) as Change<InnerState, LodgingCoverView.Effect> }
    }
    /**
     * The offer's opaque purchase request is used as the takeover's offer id. It is paired with
     * the lodging id bound in mapState and with the travel dates current when the queued change
     * runs, not those current when the footer was built.
     */
    private val onTapPriceFreeze: (PriceFreezeOffer, String) -> Unit = { offer: PriceFreezeOffer, lodgingId: String ->
        enqueue { state ->
            withEffects(
                state, LodgingCoverView.Effect.NavigateToPriceFreezeTakeover(
                    offerId = offer.opaquePriceFreezePurchaseRequest,
                    lodgingHotelId = lodgingId,
                    travelDates = state.travelDates
                )
            )
        }
    }

    /**
     * Sets up every long-lived subscription during construction. Each stream maps its values to
     * reducer lambdas and enqueues them, so the values reach the state only through the base
     * delegate's change queue.
     */
    init {
        // Calendar dates are prefixed with the query's own dates, so subscribers see the initial
        // dates before any calendar emission. Every query subtype carries travelDates, so this
        // when needs no error branch.
        val travelDatesObservable = travelDatesObservableFromCalendar().startWith(
            when (val query = lodgingContext.lodgingCoverQuery) {
                is LodgingCoverQuery.LodgingAndDatesQuery -> DateSelection(query.travelDates)
                is LodgingCoverQuery.BookedLodgingQuery -> DateSelection(query.travelDates)
                is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> DateSelection(query.travelDates)
                is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> DateSelection(query.travelDates)
            }
        )

        // The team-buy experiment flag replaces isTeamBuyEnabled, which starts as true in
        // InnerState. Until this emits, mapState may already pick team-buy mode when a team-buy
        // price exists.
        experimentsManager.isLodgingTeamBuyV3Variant().map { isLodgingTeamBuyV3 ->
            { state: InnerState ->
                asChange(state.copy(isTeamBuyEnabled = isLodgingTeamBuyV3))
            }
        }.enqueue()

        // Each emitted payment method list replaces the stored one wholesale. An empty emission
        // clears it.
        paymentMethodManager.paymentMethods.map { paymentMethods ->
            { state: InnerState ->
                asChange(state.copy(paymentMethods = paymentMethods))
            }
        }.enqueue()

        // Mirrors the searchState subject into InnerState, so mapState switches between shimmer
        // headers with no sections and full headers with sections.
        searchState.map { loadingDatesStateChange ->
            { state: InnerState ->
                asChange(state.copy(searchState = loadingDatesStateChange))
            }
        }.enqueue()

        // Only impossibly-fast queries start fetching. Booked queries publish their already loaded
        // cover to the selected-cover provider when the scope is a CoverScopeContext. The
        // remaining plain query does nothing here, though lodgingSelection has already thrown for
        // it.
        when (val query = lodgingContext.lodgingCoverQuery) {
            is LodgingCoverQuery.ImpossiblyfastQuery -> {
                initImpossiblyFastQuery(query, travelDatesObservable, priceFreezeManager)
            }
            is LodgingCoverQuery.BookedLodgingQuery -> {
                (coverScopeContext as? LodgingScopeContext.CoverScopeContext)?.selectedCoverProvider?.setLodging(query.data)
            }
            else -> {}
        }

        // The awareness flag is one of three conditions for showing the price freeze header in
        // mapState. It starts false, so the header stays hidden until this emits true.
        experimentsManager.isLodgingPriceFreezeAwarenessAvailable().map { isAvailable ->
            { state: InnerState ->
                asChange(state.copy(isPriceFreezeAwarenessAvailable = isAvailable))
            }
        }.enqueue()

        // Subscribed in init, before any RefreshTeamsTimer effect from initialChange can be run by
        // the view. Team lists pushed through that effect later are therefore not lost by the
        // PublishSubject.
        waitOnNextTeamToRefresh()
    }

    /**
     * Hands the raw debug tracking JSON, which may be null, to the debug takeover.
     */
    private val onShowDebugTakeover: () -> Unit = {
        enqueue { state ->
            withEffects(state, LodgingCoverView.Effect.ShowDebugTakeover(state.debugTrackingProperties))
        }
    }
    /**
     * Built with dispatch once, at construction. Closing reports the id and the travel dates
     * current when the tap is processed, so a date change made on the cover travels back with it.
     */
    private val onBackPressed = this.dispatch { state ->
        withEffects(state, LodgingCoverView.Effect.CloseCover(state.id, state.travelDates))
    }
    /**
     * The share link embeds the lodging id and the start and end day of the current travel dates.
     * Tracking properties are serialized to JSON with Gson, and an empty string is sent when they
     * are absent.
     */
    private val onShareClicked = this.dispatch { state ->
        val url = "https://go.share.example/to/hotel/specific?install=true&pid=sharing&c=cover_share&hotel=${state.id}&checkIn=${state.travelDates.startDay}&checkOut=${state.travelDates.endDay}"
        withEffects(
            state,
            LodgingCoverView.Effect.ShareLodging(
                url,
                state.trackingProperties?.let { gson.toJson(it) } ?: ""
            )
        )
    }
    /**
     * Booked lodging keeps its dates, so the tap changes nothing. Impossibly-fast and plain
     * lodging-and-dates queries ask the view to open date selection. The when covers every query
     * subtype, so no else branch is needed.
     */
    private val onTravelDatesClicked = this.dispatch { state ->
        when (lodgingContext.lodgingCoverQuery) {
            is LodgingCoverQuery.ImpossiblyfastQuery,
            is LodgingCoverQuery.LodgingAndDatesQuery -> withEffects(state, LodgingCoverView.Effect.ChangeTravelDates)
            is LodgingCoverQuery.BookedLodgingQuery -> asChange(state)
        }
    }
    /**
     * The new value is the negation of the current one; for example, a state showing discounts
     * sends false to both the manager and the effect. showWalletDiscounts itself changes only when
     * walletToggle emits through listenToWalletToggleUpdates, not in this change.
     */
    private val walletDiscountsToggled = this.dispatch { state ->
        walletToggleManager.setWalletToggle(!state.showWalletDiscounts)
        withEffects(state, LodgingCoverView.Effect.WalletDiscountToggled(!state.showWalletDiscounts))
    }
    /**
     * Only detailed team-buy info carries the explainer link, stored as a JSON string. Gson parses
     * it into a RemoteUILink. Slim or absent info, or a missing link, leaves the state as it is.
     * Malformed JSON makes fromJson throw inside this reducer.
     */
    private val openTeamBuyExplainer = this.dispatch { state ->
        state.teamBuyInfo
            ?.takeIf { it is TeamBuyInformation.TeamBuyDetailed }
            ?.let { it as TeamBuyInformation.TeamBuyDetailed }
            ?.details
            ?.howDoesItWorkLink
            ?.let {
                val link = gson.fromJson(it, RemoteUILink::class.java)
                withEffects(state, LodgingCoverView.Effect.OpenTeamBuyExplainer(link))
            } ?: asChange(state)
    }

    /**
     * Wraps each calendar TravelDates in a DateSelection, which is the type that
     * initImpossiblyFastQuery deduplicates and that carries the dates into the cover fetch.
     */
    private fun travelDatesObservableFromCalendar(): Observable<DateSelection> =
        coverScopeContext.travelDatesManager.travelDates.map {
            DateSelection(it)
        }

    /**
     * Wires the impossibly-fast flow. It refetches the cover whenever the dates change, requests a
     * slim price freeze quote once from the query's list price, and then starts the watch, wallet
     * and recommendation listeners.
     */
    private fun initImpossiblyFastQuery(
        query: LodgingCoverQuery.ImpossiblyfastQuery,
        travelDatesObservable: Observable<DateSelection>,
        priceFreezeManager: PriceFreezeManager,
    ) {
        // distinctUntilChanged drops a DateSelection equal to the previous one, such as the start
        // value repeated by the calendar. switchMap disposes any fetch still in flight when newer
        // dates arrive, so an older response cannot overwrite a newer one.
        travelDatesObservable
            .distinctUntilChanged()
            .switchMap {
                // Only the dates vary between fetches. The lodging id and guests come from the
                // query, and conversationId is always null here.
                manager.fetchLodgingCover(
                    lodgingId = query.lodgingID,
                    guestCount = query.guests,
                    travelDates = it.dates,
                    conversationId = null
                ).toObservable()
            }
            .map { response ->
                { state: InnerState ->
                    val modifiedState = when (response) {
                        // The cover response carries the full price freeze offer, which replaces any slim information.
                        is LodgingCoverViewFetchResponse.Success -> {
                            // The fetched cover goes to the selected-cover provider, which the room list reads.
                            (coverScopeContext as? LodgingScopeContext.CoverScopeContext)?.selectedCoverProvider?.setLodging(response.lodgingCover)
                            // The cover's details (photos, reviews, location, amenities) fill the sections.
                            val cover = response.lodgingCover
                            // Review score and count fall back to the current state when the
                            // response has no reviews, and an empty image list keeps the current
                            // images. For example, reviews == null keeps reviewScore at the
                            // query's ratingScore, while a review score of 8 becomes 8.0.
                            val loaded = state.copy(details = cover.details, reviews = cover.details.reviews, reviewScore = cover.details.reviews?.score?.toDouble() ?: state.reviewScore,
                                reviewCount = cover.details.reviews?.reviewCount ?: state.reviewCount, imageUrls = cover.imageUrls.ifEmpty { state.imageUrls })
                            // When the response has no offer, whatever price freeze data the slim
                            // request left in the state stays as it is.
                            response.priceFreezeOffer?.let {
                                loaded.copy(lodgingCoverResponse = response, priceFreezeOffer = it, priceFreezeSlimInformation = null)
                            } ?: loaded.copy(lodgingCoverResponse = response)
                        }
                        else -> state
                    }
                    // A response that is not a Success arrives here as the unchanged state, so a
                    // failed fetch keeps whatever the cover already showed.
                    asChange(modifiedState)
                }
            }
            .enqueue()

        // The slim quote needs both the total in user currency and the currency itself. If either
        // is missing, no request is made and both price freeze fields keep their null defaults.
        val totalPrice = query.prices?.totalPrice?.valueInUserCurrency
        val userCurrency = query.prices?.totalPrice?.userCurrency
        if (totalPrice != null && userCurrency != null) {
            // Uses the query's original dates, so it runs once and does not follow calendar
            // changes. A result stores the slim info and clears the offer, and an error clears
            // both. Whichever of this result and a cover response with an offer is applied last
            // decides which footer data remains.
            priceFreezeManager.getPriceFreeze(query.lodgingID, query.travelDates, totalPrice, userCurrency)
                .toObservable()
                .map { response ->
                    { state: InnerState ->
                        asChange(state.copy(priceFreezeSlimInformation = response, priceFreezeOffer = null))
                    }
                }
                .onErrorReturn {
                    { state: InnerState ->
                        asChange(state.copy(priceFreezeOffer = null, priceFreezeSlimInformation = null))
                    }
                }
                .enqueue()
        }

        // These three listeners exist only for impossibly-fast queries. Booked covers never track
        // watches, the wallet toggle or recommendation clicks.
        listenForWatchUpdates(travelDatesObservable)
        listenToWalletToggleUpdates()
        listenToClickedRecommendations()
    }

    /**
     * Runs only in a CoverScopeContext that has both a selected-cover provider and an opaque shop
     * request manager. combineLatest waits until each of the three sources has emitted once and
     * then recomputes on any emission. The dates value is ignored but still triggers a recompute.
     */
    private fun listenForWatchUpdates(travelDatesObservable: Observable<DateSelection>) {
        (coverScopeContext as? LodgingScopeContext.CoverScopeContext)?.selectedCoverProvider?.let { selectedCover ->
            (coverScopeContext as? LodgingScopeContext.CoverScopeContext)?.opaqueShopRequestManager?.let { opaqueShopManager ->
                Observables.combineLatest(
                    selectedCover.lodgingCover,
                    travelDatesObservable.distinctUntilChanged(),
                    lodgingWatchManager.getWatchesObservable()
                ).map { (lodgingCover, _, watches) ->
                    { state: InnerState ->
                        opaqueShopManager.setSelectedLodgingOpaqueRequest(
                            lodgingCover.opaqueShopRequest?.let { OpaqueShopRequestInfo.SingularOpaqueShopRequest(it) } ?: OpaqueShopRequestInfo.Empty
                        )
                        // isWatched is true when any watch lists state.id. For example, watches
                        // with lodgingIds [a] and [b, c] give true for id c and false for id d.
                        asChange(
                            state.copy(
                                isWatched = watches.watches.any { state.id in it.lodgingIds }
                            )
                        )
                    }
                }.enqueue()
            }
        }
    }

    /**
     * Deduplicated toggle values set showWalletDiscounts. The InnerState default of true holds
     * until the first emission.
     */
    private fun listenToWalletToggleUpdates() {
        walletToggleManager.walletToggle.distinctUntilChanged().map { walletToggle ->
            { state: InnerState ->
                asChange(
                    state.copy(
                        showWalletDiscounts = walletToggle
                    )
                )
            }
        }.enqueue()
    }

    /**
     * throttleFirst passes the first click and ignores the others for two seconds. For example,
     * clicks at 0 s, 1 s and 2.5 s navigate for the first and the third. Guests fall back to
     * LodgingGuestCount.default when the state has none.
     */
    private fun listenToClickedRecommendations() {
        clickedRecommendations
            .throttleFirst(2, TimeUnit.SECONDS)
            .map { lodging ->
                { state: InnerState ->
                    withEffects(
                        state,
                        LodgingCoverView.Effect.NavigateToLodging(
                            selectedLodging = lodging,
                            travelDates = state.travelDates,
                            guests = state.guests ?: LodgingGuestCount.default
                        )
                    )
                }
            }
            .enqueue()
    }

    /**
     * Each team in a list gets its own timer, which fires at that team's expiration and appends
     * the team to expiredTeams. switchMap disposes the timers of the previous list when a new list
     * arrives, and the Integer.MAX_VALUE concurrency runs all timers at once. maxOf turns a past
     * expiry into a zero delay, so an expiry 5000 ms ahead waits 5000 ms and one already past
     * fires immediately.
     */
    private fun waitOnNextTeamToRefresh() {
        timerPublishSubject
            .distinctUntilChanged()
            .switchMap { teams ->
                Observable.fromIterable(teams)
                    .flatMap({ team ->
                        Observable.timer(
                            maxOf(0L, team.expiration.millis - DateTime.now().millis),
                            TimeUnit.MILLISECONDS
                        ).map { team }
                    }, Integer.MAX_VALUE)
            }
            .map { team ->
                { state: InnerState ->
                    asChange(state.copy(expiredTeams = state.expiredTeams + team))
                }
            }
            .enqueue()
    }

    /**
     * Sorting means the same teams handed over in a different order produce an equal list, so
     * distinctUntilChanged downstream ignores it instead of restarting every timer. Teams that
     * share an expiration keep their input order, because sortedBy is stable.
     */
    private fun setUpTimersForTeamExpirations(timers: List<Team>) {
        timerPublishSubject.onNext(
            timers.sortedBy {
                it.expiration
            }
        )
    }

    /**
     * In team-buy mode with team details present, this gives a white-on-blue banner whose HTML
     * string has the expiry printed as an ISO date-time. Regular mode, or team-buy mode without
     * details, gives null, and listOfNotNull then drops the banner.
     */
    private fun createTeamBuyTeamInfoHeader(
        state: InnerState,
        mode: PriceDisplayMode
    ): LodgingCoverSectionItem.TeamBuyTeamBanner? {
        return when (mode) {
            PriceDisplayMode.TeamBuy -> {
                state.teamBuyTeamInfo?.let { teamBuyDetails ->
                    LodgingCoverSectionItem.TeamBuyTeamBanner(
                        text = TextState.HtmlValue(
                            TextResource.Id(
                                R.string.team_discount_activated,
                                listOf(TextResource.FormatArg.GeneralArg(ISODateTimeFormat.dateTime().print(teamBuyDetails.expiry)))
                            )
                        ),
                        textColor = ColorResource.Id(R.color.white),
                        backgroundColor = ColorResource.Id(R.color.blue_50)
                    )
                }
            }

            PriceDisplayMode.Regular -> null
        }
    }

    /**
     * With a carrot cash discount, the title shows the pre-discount daily amount next to the
     * deposit's daily amount. Otherwise it shows only the daily deposit copy. Both forms share the
     * compliance text, the optional sale pill and the tap action, which is null for the
     * searching-state footer.
     */
    private fun generatePriceFreezeFooter(
        saleDiscount: PriceFreezeOffer.Discount.SaleDiscount?,
        carrotCashDiscount: PriceFreezeOffer.Discount.CarrotCash?,
        deposit: Deposit,
        tapPriceFreezeAction: ParameterizedCallback2<PriceFreezeOffer, String>?,
    ): LodgingPriceFreezeFooter {
        val priceFreezeSalePill = saleDiscount?.let {
            // The pill exists only when a sale discount is present, and it shows that discount's
            // total amount. Otherwise it is null.
            R.string.price_freeze_sale_pill.textValue(TextResource.FormatArg.GeneralArg(it.discountAmountTotal))
        }
        val premiumDailyCopy = TextState.HtmlValue(
            R.string.price_freeze_footer_new_copy_title,
            listOf(TextResource.FormatArg.GeneralArg(deposit.daily))
        )
        val priceFreezeSaveCompliance = R.string.price_freeze_footer_save_compliance.textValue
        return if (carrotCashDiscount != null) {
            LodgingPriceFreezeFooter(
                TextState.HtmlValue(
                    R.string.price_freeze_footer_discount_title,
                    listOf(
                        TextResource.FormatArg.GeneralArg(carrotCashDiscount.preDiscountAmount.daily),
                        TextResource.FormatArg.GeneralArg(deposit.daily)
                    )
                ),
                priceFreezeSaveCompliance,
                priceFreezeSalePill,
                tapPriceFreezeAction
            )
        } else {
            LodgingPriceFreezeFooter(
                premiumDailyCopy,
                priceFreezeSaveCompliance,
                priceFreezeSalePill,
                tapPriceFreezeAction
            )
        }
    }

    /**
     * Converts a wallet cashback entry into a view item made of its image drawable and its
     * HTML-rendered text.
     */
    private fun toCashbackView(item: CashbackItem): CashbackViewItem =
        CashbackViewItem(item.image.getDrawableState(), item.text.htmlValue)

    /**
     * Builds one recommendation card from a list lodging. The total price turns into Gone text
     * when the lodging has no prices. A star rating whose toInt is null drops the star text. The
     * click callback is bound to this specific lodging.
     */
    private fun getHopperPicksRecommendationItem(
        lodging: LodgingSmall,
        travelDates: TravelDates,
        showWalletDiscounts: Boolean,
    ): HopperPicksRecommendationItem {
        val strikeThroughText = lodging.prices?.savings?.competitorPrice?.nightlyPrice?.text.strikeThroughTextValue
        val nightlyPriceText = lodging.prices?.nightlyPrice?.text.textValue
        val totalPriceText = lodging.prices?.overallHopperPrice(travelDates.dayCount, showWalletDiscounts) ?: TextState.Gone
        val imageUrl = lodging.imageUrls.firstOrNull()
        val nameText = lodging.name.textValue
        val ratingScore = lodging.reviewSummary?.score
        val starRatingText = lodging.starRating.toInt()?.let {
            R.plurals.star_rating_without_dot.htmlValue(it, TextResource.FormatArg.NumeralArg(it))
        } ?: TextState.Gone
        // The savings line comes from the first RecommendedHotelSavings badge, if there is one.
        val savingsText = lodging.badges
            ?.find { it.type == HopperBadge.Type.RecommendedHotelSavings }
            ?.text.textValue
        return HopperPicksRecommendationItem(
            imageUrl,
            nameText,
            nightlyPriceText,
            strikeThroughText,
            totalPriceText,
            savingsText,
            ratingScore,
            starRatingText,
            onLodgingRecommendationClicked.runWith(lodging)
        )
    }

    /**
     * This is a getter, so the state is rebuilt on each read. Impossibly-fast queries seed the
     * state from the list lodging or from the already fetched cover. Booked queries seed it from
     * booked data, with isBooked true and no prices. Any other query throws.
     */
    override val initialChange: Change<InnerState, LodgingCoverView.Effect> get() =
        when (val query = lodgingContext.lodgingCoverQuery) {
            is LodgingCoverQuery.ImpossiblyfastQuery -> {
                // Only a list lodging that has a book-with-friends price yields team-buy info, and
                // that info is the slim form.
                val teamBuyInfo: TeamBuyInformation? = when (query) {
                    is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.bookWithFriendsPrice?.let {
                        TeamBuyInformation.SlimTeamBuy(
                            it
                        )
                    }
                    // The loaded cover carries no team-buy details.
                    is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> null
                }

                // Teams are read only from detailed team-buy info. Without teams, the initial
                // change carries no timer effect.
                val teams = (teamBuyInfo as? TeamBuyInformation.TeamBuyDetailed)?.details?.teams

                // Fields shared by both impossibly-fast subtypes come straight from the query. The
                // per-subtype when blocks read from the list lodging or from the fetched cover. A
                // cover-only query has no fetch token, no distance and no team-buy info.
                val initState = InnerState(
                    id = query.lodgingID,
                    name = when (query) {
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.name
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> query.response.lodgingCover.name
                    },
                    travelDates = query.travelDates,
                    coverFetchToken = when (query) {
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.coverFetchToken
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> null
                    },
                    starRating = query.starRating,
                    reviewScore = query.ratingScore,
                    reviewCount = query.reviewCount,
                    reviewQualifier = when (query) {
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.reviewSummary?.qualifier
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> {
                            query.response.lodgingCover.details.reviews?.qualifier
                        }
                    },
                    guests = query.guests,
                    prices = query.prices,
                    teamBuyInfo = teamBuyInfo,
                    walletContent = query.cover?.walletContent,
                    imageUrls = query.imageUrls,
                    highlights = when (query) {
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.highlights
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> query.response.lodgingCover.highlights
                    },
                    trackingProperties = when (query) {
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.trackable
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> query.response.lodgingCover.trackingProperties
                    },
                    hopperPickBadge = query.badges?.find { it.type == HopperBadge.Type.HopperPick }?.let {
                        // Picks the carrot cash ad discount with the largest USD value. For
                        // example, discounts worth 5.0 and 12.0 USD give the 12.0 one, and having
                        // none gives null.
                        val carrotCashDiscount =
                            query.prices?.adDiscounts?.filter {
                                it.type == AdDiscount.Type.CarrotCash
                            }?.maxByOrNull {
                                it.price.valueInUsd
                            }

                        // The top badge shows the pick text. The second argument depends only on
                        // whether a carrot cash discount exists: the complete-component background
                        // when one does, otherwise Gone.
                        Badge(
                            Badge.HopperPicksBadgeIcon,
                            it.text.textValue,
                            Badge.HopperPicksBadgeTextColor,
                            Badge.HopperPicksBadgeBg
                        ).let { topBadge ->
                            DualBadgeComponent(
                                topBadge, carrotCashDiscount?.let { discount ->
                                    Badge(
                                        icon = DrawableState.Gone,
                                        text = TextState.Value(
                                            R.string.discount_offer,
                                            listOf(TextResource.FormatArg.GeneralArg(discount.price.text))
                                        ),
                                        textColor = Badge.AdditionalBadgeTextColor,
                                        background = Badge.AdditionalBadgeBg
                                    )
                                }?.run {
                                    Badge.CompleteComponentBg ?: DrawableState.Gone
                                } ?: DrawableState.Gone,
                                BadgeType.CarrotCashBadge
                            )
                        }
                    },
                    hotelPromotionBadge = query.badges?.let { getHotelPromotionBadge(it) },
                    distance = when (query) {
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> query.lodging.distance
                        is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> null
                    },
                    searchState = LoadingDatesChangeView.Hidden
                )

                // When teams exist, the initial change carries a RefreshTeamsTimer effect. When
                // the view runs its callback, the teams are sorted and fed into the expiration
                // timers.
                if (!teams.isNullOrEmpty()) {
                    withEffects(
                        initState,
                        LodgingCoverView.Effect.RefreshTeamsTimer(
                            { teamList: List<Team> -> setUpTimersForTeamExpirations(teamList) }.runWith(teams)
                        )
                    )
                } else {
                    asChange(initState)
                }
            }
            is LodgingCoverQuery.BookedLodgingQuery ->
                asChange(
                    InnerState(
                        id = query.data.id,
                        name = query.data.name,
                        travelDates = query.travelDates,
                        isBooked = true,
                        details = query.data.details,
                        starRating = query.data.starRating,
                        reviewScore = query.data.details.reviews?.score?.toDouble(),
                        reviewCount = query.data.details.reviews?.reviewCount,
                        reviews = query.data.details.reviews,
                        imageUrls = query.data.imageUrls,
                        distance = null,
                        searchState = LoadingDatesChangeView.Hidden
                    )
                )
            else -> error("LodgingCoverContext.kt: Invalid lodging context query.")
        }

    /**
     * Turns the inner state into the view state. Lambdas created here, such as the watch taps,
     * section exposure, room selection and cancel search, enqueue their changes later. They
     * therefore act on the state current at that moment, not on this innerState.
     */
    override fun mapState(innerState: InnerState): LodgingCoverView.State {
        val teamBuyInfo = innerState.teamBuyInfo
        val isTeamBuyEnabled = innerState.isTeamBuyEnabled
        val showWalletDiscounts = innerState.showWalletDiscounts
        val prices = innerState.prices
        val travelDates = innerState.travelDates
        val isBooked = innerState.isBooked
        val walletContent = innerState.walletContent
        val debugTrackingProperties = innerState.debugTrackingProperties

        // Team-buy pricing needs both the experiment flag and a team-buy price. For example,
        // isTeamBuyEnabled true with a null price gives Regular, and so does a present price with
        // the flag false.
        val mode = if (!isTeamBuyEnabled || teamBuyInfo?.price == null) PriceDisplayMode.Regular else PriceDisplayMode.TeamBuy
        val banner = createTeamBuyTeamInfoHeader(innerState, mode)
        val nameText = innerState.name.textValue
        // A null review count is passed on as null to the bracketed helper. Otherwise the count is
        // turned into a string for brackets, such as 120 becoming the bracketed 120.
        val reviewCountText = innerState.reviewCount?.toString().bracketed
        // Stars are shown only when toInt gives a number, through a plural string; for example, 4
        // selects the plural form for four. Otherwise the text is Gone.
        val starRatingText = innerState.starRating.toInt()?.let {
            R.plurals.star_rating_without_dot.htmlValue(it, TextResource.FormatArg.NumeralArg(it))
        } ?: TextState.Gone
        // With wallet discounts shown, the cashback item comes from the wallet cashback entry,
        // otherwise from the no-wallet entry. It is null whenever walletContent or the chosen
        // entry is missing.
        val cashbackItem = walletContent?.let { content ->
            if (showWalletDiscounts) {
                content.cashBackItem?.let { toCashbackView(it) }
            } else {
                content.noWalletCashBackItem?.let { toCashbackView(it) }
            }
        }
        val highlightItems = innerState.highlights?.map { TextResource.Value(it) } ?: emptyList()
        val distanceText = innerState.distance?.let {
            TextState.Value(R.string.distance_from_center, listOf(TextResource.FormatArg.ResourceArg(TextResource.Value(it))))
        }

        // While dates are being searched, the header uses shimmer variants without prices.
        // Otherwise it shows full price headers. Both paths put the team-buy banner first.
        val headerItems: List<LodgingCoverSectionItem> = when (innerState.searchState) {
            LoadingDatesChangeView.Hidden -> {
                // The largest carrot cash ad discount by USD value. It drives the wallet balance
                // line, the before-voucher line and the texts of the wallet toggle row.
                val carrotCashDiscount = prices?.adDiscounts
                    ?.filter { it.type == AdDiscount.Type.CarrotCash }
                    ?.maxByOrNull { it.price.valueInUsd }
                // With wallet discounts shown, the prices include carrot cash. Otherwise the
                // without-carrot-cash amounts are used, for both the total and the nightly figure.
                val totalPrice = if (showWalletDiscounts) prices?.totalPrice else prices?.priceWithoutCarrotCashTotal
                val nightlyPrice = if (showWalletDiscounts) prices?.nightlyPrice else prices?.priceWithoutCarrotCashNightly
                // The crossed-out price depends on three flags: whether a promotion badge exists,
                // whether team-buy is enabled with info present, and the wallet toggle.
                val strikeThroughPrice = prices?.getStrikeThroughPrice(
                    innerState.hotelPromotionBadge != null,
                    isTeamBuyEnabled && teamBuyInfo != null,
                    showWalletDiscounts
                )
                val strikeThroughText = strikeThroughPrice?.text.strikeThroughUnderlinedTextValue
                val nightlyPriceText = nightlyPrice?.text.textValue
                val totalPriceText = prices?.overallHopperPrice(travelDates.dayCount, showWalletDiscounts) ?: TextState.Gone
                // The default colour is the theme's colorOnSurface. The price's own hex colour is
                // used only when under-title badges exist and prices are present.
                var nightlyPriceColor: ColorResource = ColorResource.Attr(R.attr.colorOnSurface)
                if (innerState.underTitleBadges.isNotEmpty() && prices != null) {
                    prices.nightlyPriceColor?.let { nightlyPriceColor = ColorResource.Hex(it) }
                }
                // Missing prices mean sold out. It is declared var because regular mode clears it
                // again for booked lodging.
                var soldOutText: TextState.Value = if (prices != null) TextState.Gone else R.string.sold_out.textValue
                // Without prices there is no taxes line. With prices, taxesNotIncluded chooses
                // between the fees-included-but-taxes-excluded copy and the all-included copy.
                val taxesText: TextState.Value = prices?.let {
                    if (it.taxesNotIncluded) {
                        R.string.fees_incl_and_taxes_not_incl.textValue
                    } else {
                        R.string.taxes_and_fees_incl.textValue
                    }
                } ?: TextState.Gone
                // The included wallet balance line appears only when a carrot cash discount exists
                // and wallet discounts are shown.
                val walletBalanceText: TextState = if (carrotCashDiscount != null && showWalletDiscounts) {
                    TextState.HtmlValue(
                        R.string.included_wallet_balance,
                        listOf(TextResource.FormatArg.GeneralArg(carrotCashDiscount.price.text))
                    )
                } else {
                    TextState.Gone
                }
                // The before-voucher total appears whenever a carrot cash discount exists,
                // whatever the toggle says, and it is formatted from priceWithoutCarrotCashTotal.
                val beforeVoucherText: TextState = if (carrotCashDiscount != null) {
                    TextState.HtmlValue(
                        R.string.before_voucher,
                        listOf(TextResource.FormatArg.GeneralArg(prices?.priceWithoutCarrotCashTotal?.text))
                    )
                } else {
                    TextState.Gone
                }

                val item: LodgingCoverSectionItem? = when (mode) {
                    PriceDisplayMode.Regular -> {
                        if (isBooked) {
                            soldOutText = TextState.Gone
                        }
                        val valueInUsd = carrotCashDiscount?.price?.valueInUsd
                        // The last argument is true only when the discount's USD value is present
                        // and nonzero. For example, no discount or a 0.0 discount gives false, and
                        // 7.5 gives true.
                        val walletDiscounts = WalletDiscountsCoverItem(
                            innerState.showWalletDiscounts,
                            walletDiscountsToggled,
                            TextState.HtmlValue(
                                R.string.apply_wallet_discount,
                                listOf(TextResource.FormatArg.GeneralArg(carrotCashDiscount?.price?.text))
                            ),
                            TextState.HtmlValue(
                                R.string.wallet_discount_applied,
                                listOf(TextResource.FormatArg.GeneralArg(carrotCashDiscount?.price?.text))
                            ),
                            valueInUsd != null && valueInUsd != 0.0
                        )
                        LodgingCoverSectionItem.NamePriceHeader(
                            nameText,
                            innerState.reviewScore,
                            reviewCountText,
                            innerState.reviewQualifier,
                            starRatingText,
                            cashbackItem,
                            null,
                            strikeThroughText,
                            nightlyPriceText,
                            nightlyPriceColor,
                            totalPriceText,
                            false,
                            taxesText,
                            soldOutText,
                            highlightItems,
                            ColorResource.Id(R.color.gray_60),
                            walletBalanceText,
                            {},
                            walletDiscounts,
                            false,
                            beforeVoucherText,
                            distanceText,
                            null
                        )
                    }
                    // Team-buy mode shows the team nightly and total prices in their own colour,
                    // accent by default or the price's hex colour, and folds the regular nightly
                    // and total into one regular-price line.
                    PriceDisplayMode.TeamBuy -> teamBuyInfo?.let { info ->
                        val teamBuyNightlyText = if (showWalletDiscounts) {
                            info.price?.nightlyPrice?.text.textValue
                        } else {
                            info.price?.priceWithoutCarrotCashNightly?.text.textValue
                        }
                        val teamBuyTotalText =
                            info.price?.overallHopperPrice(travelDates.dayCount, showWalletDiscounts) ?: TextState.Gone
                        val teamBuyPriceColor: ColorResource =
                            info.price?.nightlyPriceColor?.let { ColorResource.Hex(it) } ?: ColorResource.Attr(R.attr.colorAccent)
                        val regularNightlyText = if (showWalletDiscounts) {
                            prices?.nightlyPrice?.text
                        } else {
                            prices?.priceWithoutCarrotCashNightly?.text
                        }
                        val regularTotalText =
                            prices?.overallHopperPrice(travelDates.dayCount, showWalletDiscounts) ?: TextState.Gone
                        val regularPriceText = TextState.Value(
                            R.string.regular_price,
                            listOf(
                                TextResource.FormatArg.TextStateArg(regularNightlyText.textValue),
                                TextResource.FormatArg.TextStateArg(regularTotalText)
                            )
                        )
                        // Sold out text appears for booked lodging and whenever the team price is
                        // missing. It is hidden only for unbooked lodging that has a team price.
                        val teamBuySoldOutText =
                            if (!isBooked && info.price != null) TextState.Gone else R.string.sold_out.textValue
                        LodgingCoverSectionItem.TeamBuyNamePriceHeader(
                            nameText,
                            teamBuyNightlyText,
                            teamBuyPriceColor,
                            teamBuyTotalText,
                            regularPriceText,
                            teamBuySoldOutText,
                            R.string.team_buy.textValue,
                            ColorResource.Attr(R.attr.colorAccent),
                            Cta(
                                R.string.about_team_buy.textValue,
                                openTeamBuyExplainer,
                                DrawableResource.Id(R.drawable.ic_system_info, null)
                            ),
                            distanceText,
                            innerState.reviewScore,
                            reviewCountText,
                            innerState.reviewQualifier,
                            starRatingText,
                            highlightItems,
                            cashbackItem,
                            onShowDebugTakeover,
                            debugTrackingProperties = debugTrackingProperties
                        )
                    }
                }
                // The banner, when present, comes before the header item, and listOfNotNull drops
                // whichever of the two is null.
                listOfNotNull(banner, item)
            }
            LoadingDatesChangeView.Searching -> {
                val item: LodgingCoverSectionItem? = when (mode) {
                    PriceDisplayMode.Regular -> {
                        LodgingCoverSectionItem.NamePriceHeaderWithShimmer(
                            nameText,
                            innerState.reviewScore,
                            reviewCountText,
                            innerState.reviewQualifier,
                            starRatingText,
                            cashbackItem,
                            highlightItems,
                            distanceText,
                            onShowDebugTakeover,
                            debugTrackingProperties = debugTrackingProperties
                        )
                    }
                    PriceDisplayMode.TeamBuy -> teamBuyInfo?.let {
                        LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer(
                            nameText,
                            R.string.team_buy.textValue,
                            ColorResource.Attr(R.attr.colorAccent),
                            Cta(
                                R.string.about_team_buy.textValue,
                                openTeamBuyExplainer,
                                DrawableResource.Id(R.drawable.ic_system_info, null)
                            ),
                            distanceText,
                            innerState.reviewScore,
                            reviewCountText,
                            innerState.reviewQualifier,
                            starRatingText,
                            highlightItems,
                            cashbackItem,
                            onShowDebugTakeover,
                            debugTrackingProperties = debugTrackingProperties
                        )
                    }
                }
                listOfNotNull(banner, item)
            }
        }

        // Sections are built only when no date search is running. During a search the cover shows
        // no sections at all.
        val sectionItems: List<LodgingCoverSectionItem> = when (innerState.searchState) {
            LoadingDatesChangeView.Hidden -> {
                val details = innerState.details
                // The amenities section appears only when the details list at least one popular
                // amenity. Each amenity maps to a display model whose icon resource is used in the
                // row.
                val amenities = details?.amenities
                    ?.takeIf { it.popular.isNotEmpty() }
                    ?.let { lodgingAmenities ->
                        LodgingCoverSectionItem.Amenities(
                            lodgingAmenities.popular.map { amenity ->
                                // Display model for each amenity type.
                                val amenityViewModel = when (amenity.amenity) {
                                    PopularAmenityType.Accessibility -> PopularAmenityTypeViewModel.Accessibility
                                    PopularAmenityType.AdultsOnly -> PopularAmenityTypeViewModel.AdultsOnly
                                    PopularAmenityType.AirConditioning -> PopularAmenityTypeViewModel.AirConditioning
                                    PopularAmenityType.AirportShuttle -> PopularAmenityTypeViewModel.AirportShuttle
                                    PopularAmenityType.AllInclusive -> PopularAmenityTypeViewModel.AllInclusive
                                    PopularAmenityType.Bar -> PopularAmenityTypeViewModel.Bar
                                    // Available and included breakfast share one display model,
                                    // and the available and included parking pair below does the
                                    // same. Paid parking keeps its own model.
                                    PopularAmenityType.BreakfastAvailable,
                                    PopularAmenityType.BreakfastIncluded -> PopularAmenityTypeViewModel.Breakfast
                                    PopularAmenityType.BusinessServices -> PopularAmenityTypeViewModel.BusinessFacilities
                                    PopularAmenityType.Gym -> PopularAmenityTypeViewModel.Gym
                                    PopularAmenityType.HotTub -> PopularAmenityTypeViewModel.HotTub
                                    PopularAmenityType.HouseKeeping -> PopularAmenityTypeViewModel.HouseKeeping
                                    PopularAmenityType.Laundry -> PopularAmenityTypeViewModel.Laundry
                                    PopularAmenityType.ParkingAvailable,
                                    PopularAmenityType.ParkingIncluded -> PopularAmenityTypeViewModel.Parking
                                    PopularAmenityType.PetFriendly -> PopularAmenityTypeViewModel.PetFriendly
                                    PopularAmenityType.Pool -> PopularAmenityTypeViewModel.Pool
                                    PopularAmenityType.Restaurant -> PopularAmenityTypeViewModel.Restaurant
                                    PopularAmenityType.Wifi -> PopularAmenityTypeViewModel.Wifi
                                    PopularAmenityType.RoomService -> PopularAmenityTypeViewModel.RoomService
                                    PopularAmenityType.Spa -> PopularAmenityTypeViewModel.Spa
                                    PopularAmenityType.TwentyFourHourFrontDesk -> PopularAmenityTypeViewModel.TwentyFourHourFrontDesk
                                    PopularAmenityType.Bbq -> PopularAmenityTypeViewModel.Bbq
                                    PopularAmenityType.Coffee -> PopularAmenityTypeViewModel.Coffee
                                    PopularAmenityType.FamilyFriendly -> PopularAmenityTypeViewModel.FamilyFriendly
                                    PopularAmenityType.HairDryer -> PopularAmenityTypeViewModel.HairDryer
                                    PopularAmenityType.Heat -> PopularAmenityTypeViewModel.Heat
                                    PopularAmenityType.Kitchen -> PopularAmenityTypeViewModel.Kitchen
                                    PopularAmenityType.Outdoors -> PopularAmenityTypeViewModel.Outdoors
                                    PopularAmenityType.ThingsToDo -> PopularAmenityTypeViewModel.ThingsToDo
                                    PopularAmenityType.Bath -> PopularAmenityTypeViewModel.Bath
                                    PopularAmenityType.BedDouble -> PopularAmenityTypeViewModel.BedDouble
                                    PopularAmenityType.BedSingle -> PopularAmenityTypeViewModel.BedSingle
                                    PopularAmenityType.BedSofa -> PopularAmenityTypeViewModel.BedSofa
                                    PopularAmenityType.Toilet -> PopularAmenityTypeViewModel.Toilet
                                    PopularAmenityType.Shower -> PopularAmenityTypeViewModel.Shower
                                    PopularAmenityType.AccessibleBathroom -> PopularAmenityTypeViewModel.AccessibleBathroom
                                    PopularAmenityType.AllergyFriendly -> PopularAmenityTypeViewModel.AllergyFriendly
                                    PopularAmenityType.Beach -> PopularAmenityTypeViewModel.Beach
                                    PopularAmenityType.CarbonMonoxideAlarm -> PopularAmenityTypeViewModel.CarbonMonoxideAlarm
                                    PopularAmenityType.Baby -> PopularAmenityTypeViewModel.Baby
                                    PopularAmenityType.Workspace -> PopularAmenityTypeViewModel.Workspace
                                    PopularAmenityType.Dryer -> PopularAmenityTypeViewModel.Dryer
                                    PopularAmenityType.GamingConsole -> PopularAmenityTypeViewModel.GamingConsole
                                    PopularAmenityType.Tv -> PopularAmenityTypeViewModel.Tv
                                    PopularAmenityType.PaidParking -> PopularAmenityTypeViewModel.PaidParking
                                    PopularAmenityType.Safety -> PopularAmenityTypeViewModel.Safety
                                    PopularAmenityType.SecureStorage -> PopularAmenityTypeViewModel.SecureStorage
                                    PopularAmenityType.SecuritySystem -> PopularAmenityTypeViewModel.SecuritySystem
                                    PopularAmenityType.SmokeAlarm -> PopularAmenityTypeViewModel.SmokeAlarm
                                    PopularAmenityType.SmokingAllowed -> PopularAmenityTypeViewModel.SmokingAllowed
                                    PopularAmenityType.PrivateRoom -> PopularAmenityTypeViewModel.PrivateRoom
                                    PopularAmenityType.Disinfectant -> PopularAmenityTypeViewModel.Disinfectant
                                    PopularAmenityType.ViewBeach -> PopularAmenityTypeViewModel.ViewBeach
                                    PopularAmenityType.ViewCity -> PopularAmenityTypeViewModel.ViewCity
                                    PopularAmenityType.ViewMountain -> PopularAmenityTypeViewModel.ViewMountain
                                    PopularAmenityType.ViewNature -> PopularAmenityTypeViewModel.ViewNature
                                    PopularAmenityType.ViewProperty -> PopularAmenityTypeViewModel.ViewProperty
                                    PopularAmenityType.ViewWater -> PopularAmenityTypeViewModel.ViewWater
                                    PopularAmenityType.Unknown -> PopularAmenityTypeViewModel.Unknown
                                }
                                // Each row gets the same icon tint and caption style, no secondary
                                // text, the icon-with-name layout, and the shared amenities click.
                                AmenityViewModel(
                                    DrawableState.Value(
                                        DrawableResource.Id(amenityViewModel.iconResId, null),
                                        Visibility.Visible,
                                        AMENITY_ICON_TINT
                                    ),
                                    StyledText(TextState.Value(amenity.displayName), AMENITY_TEXT_STYLE),
                                    TextState.Gone,
                                    R.layout.view_amenity_icon_with_name,
                                    onAmenitiesClicked
                                )
                            },
                            onAmenitiesClicked
                        )
                    }
                // The location card appears as soon as details exist, and it takes its name from
                // the state, not from the details.
                val location = details?.let {
                    LodgingCoverSectionItem.Location(
                        name = innerState.name,
                        address = it.address.htmlValue,
                        description = it.locationDescription.htmlValue,
                        location = it.toLocationDetails(),
                        onClick = locationClicked,
                    )
                }
                val recommendations = innerState.recommendations
                val hopperPicksHeader = recommendations?.title?.let {
                    LodgingCoverSectionItem.HopperPicksRowHeader(it.htmlValue)
                }
                // Pairs recommendations into rows of two. An odd count leaves a last row holding
                // one card. For example, five lodgings give rows of 2, 2 and 1, and the last row's
                // second card is null.
                val hopperPicksRows = recommendations?.list?.windowed(2, 2, partialWindows = true)?.map {
                    LodgingCoverSectionItem.HopperPicksRow(
                        getHopperPicksRecommendationItem(it[0], travelDates, showWalletDiscounts),
                        it.getOrNull(1)?.let { lodging ->
                            getHopperPicksRecommendationItem(lodging, travelDates, showWalletDiscounts)
                        }
                    )
                }
                // Shows at most the first two comments, each created with 3 as its second
                // argument. The recent-reviews heading appears only when comments exist, and the
                // score is converted to Double for scaling and label choice.
                val reviewsItem = innerState.reviews?.let { reviews ->
                    LodgingCoverSectionItem.Reviews(
                        reviews.score.toDouble(),
                        TextState.Value(
                            R.string.tripadvisor_rating_number,
                            listOf(TextResource.FormatArg.NumeralArg(TripAdvisorDataFormatter.getScaledScore(reviews.score.toDouble())))
                        ),
                        TextState.Value(TripAdvisorDataFormatter.getTripAdvisorScoreStringRes(reviews.score.toDouble())),
                        reviews.categories.map { TripAdvisorCategoryItem.create(it) },
                        R.plurals.review_count_label_template.textValue(
                            reviews.reviewCount,
                            TextResource.FormatArg.NumeralArg(reviews.reviewCount)
                        ),
                        if (reviews.comments.isEmpty()) TextState.Gone else TextState.Value(R.string.recent_guest_reviews),
                        reviews.comments.take(2).map { TripAdvisorCommentItem(it, 3) },
                        false,
                        onTripAdvisorViewReviewsClicked
                    )
                }
                // The pick section needs both a pick badge from the query and loaded details.
                val hopperPicks = if (innerState.hopperPickBadge != null && details != null) {
                    LodgingCoverSectionItem.HopperPicks(onClick = onHopperPickSectionClicked)
                } else {
                    null
                }
                // The description is always included, even before details load, when its HTML
                // value is built from a null description.
                val description = LodgingCoverSectionItem.Description(
                    details?.description.htmlValue,
                    onAboutPropertyClicked
                )
                // Uses only the first Policy section. Further policy sections are not shown, and
                // without one there is no policies row.
                val policies = details?.additionalInformation?.find {
                    it.category == LodgingInformationSection.LodgingInfoSectionCategory.Policy
                }?.let {
                    LodgingCoverSectionItem.Information(
                        type = LodgingCoverSectionItem.Information.Type.Policies,
                        title = it.title.htmlValue,
                        onClick = onPoliciesClicked
                    )
                }
                // Same as policies, but for the first ImportantInformation section, with its own
                // click mapper.
                val importantInformation = details?.additionalInformation?.find {
                    it.category == LodgingInformationSection.LodgingInfoSectionCategory.ImportantInformation
                }?.let {
                    LodgingCoverSectionItem.Information(
                        type = LodgingCoverSectionItem.Information.Type.ImportantInformation,
                        title = it.title.htmlValue,
                        onClick = onImportantInformationClicked
                    )
                }
                // Fixed section order: amenities, location, pick header and rows, reviews, pick
                // section, description, policies, important information. The null placeholders and
                // absent sections are dropped, and the pick rows are spread inline.
                listOfNotNull<LodgingCoverSectionItem>(
                    amenities,
                    null,
                    location,
                    null,
                    hopperPicksHeader,
                    *(hopperPicksRows ?: emptyList()).toTypedArray(),
                    reviewsItem,
                    hopperPicks,
                    description,
                    policies,
                    importantInformation
                )
            }
            // During a date search, the sections are replaced by nothing, and the shimmer headers
            // alone stand in.
            LoadingDatesChangeView.Searching -> emptyList()
        }

        // The header needs three things together: no search running, a price cap text on the full
        // offer, and the awareness flag.
        val priceFreezeOffer = innerState.priceFreezeOffer
        val priceCapText = priceFreezeOffer?.frozenPrice?.priceCap?.text
        val priceFreezeHeader = if (
            innerState.searchState is LoadingDatesChangeView.Hidden &&
            priceCapText != null &&
            innerState.isPriceFreezeAwarenessAvailable
        ) {
            PriceFreezeHeader(
                R.string.price_freeze_header_title_compliance.textValue,
                R.string.price_freeze_header_subtitle_compliance.textValue(TextResource.FormatArg.GeneralArg(priceCapText)),
                R.string.price_freeze_header_reviews.textValue
            )
        } else {
            null
        }

        // Only impossibly-fast queries have a lodging id for the footer's tap action. Other
        // queries get no offer footer.
        val lodgingId = (lodgingContext.lodgingCoverQuery as? LodgingCoverQuery.ImpossiblyfastQuery)?.lodgingID
        val priceFreezeSlimInformation = innerState.priceFreezeSlimInformation
        val deposit = priceFreezeSlimInformation?.deposit
        // A full offer with a lodging id wins. Otherwise, while dates are being searched, slim
        // info with a deposit builds a footer with no tap action. Any other case gives none. For
        // example, slim info alone with searchState Hidden shows no footer.
        val footer = if (priceFreezeOffer != null && lodgingId != null) {
            val discounts = priceFreezeOffer.discounts
            // Only the first discount of each kind is used. Any further carrot cash or sale
            // discounts are ignored.
            val carrotCashDiscount = discounts?.filterIsInstance<PriceFreezeOffer.Discount.CarrotCash>()?.firstOrNull()
            val saleDiscount = discounts?.filterIsInstance<PriceFreezeOffer.Discount.SaleDiscount>()?.firstOrNull()
            generatePriceFreezeFooter(
                saleDiscount,
                carrotCashDiscount,
                priceFreezeOffer.deposit,
                onTapPriceFreeze.runWith(priceFreezeOffer, lodgingId)
            )
        } else if (innerState.searchState is LoadingDatesChangeView.Searching && priceFreezeSlimInformation != null && deposit != null) {
            val carrotCashDiscount = priceFreezeSlimInformation.discounts
                .filterIsInstance<PriceFreezeOffer.Discount.CarrotCash>().firstOrNull()
            val saleDiscount = priceFreezeSlimInformation.discounts
                .filterIsInstance<PriceFreezeOffer.Discount.SaleDiscount>().firstOrNull()
            generatePriceFreezeFooter(saleDiscount, carrotCashDiscount, deposit, null)
        } else {
            null
        }

        // The processing flags take priority over isWatched. For example, processingWatching true
        // shows UPDATING_ADDING even for a lodging already watched.
        val watchState = when {
            innerState.processingWatching -> WatchState.UPDATING_ADDING
            innerState.processingUnwatching -> WatchState.UPDATING_REMOVING
            innerState.isWatched -> WatchState.WATCHING
            else -> WatchState.NOT_WATCHING
        }
        // Watch and unwatch taps only raise the matching processing flag, which the watch state
        // above then shows as an UPDATING value.
        val watchButton = WatchButtonViewModel(
            watchState,
            {
                enqueue { state -> asChange(state.copy(processingWatching = true)) }
            },
            {
                enqueue { state -> asChange(state.copy(processingUnwatching = true)) }
            }
        )
        // Counts how often each cover section was exposed. The EnumMap is copied before the put,
        // so earlier states keep their own counts. For example, a section exposed twice maps to 2.
        val onSectionExposed = { section: CoverSection ->
            enqueue { state ->
                asChange(
                    state.copy(
                        exposedSections = EnumMap(state.exposedSections).apply {
                            put(section, (get(section) ?: 0) + 1)
                        }
                    )
                )
            }
        }
        // Sends the stored room selection link, which may be null, with the OpenRoomSelection
        // effect.
        val onSelectRoomClicked = {
            enqueue { state ->
                withEffects(state, LodgingCoverView.Effect.OpenRoomSelection(state.roomSelectionLink))
            }
        }
        // Remote UI content exists only after a successful cover fetch. Before that, and for
        // booked covers, it is null.
        val flow = innerState.lodgingCoverResponse?.lodgingCoverRemoteUIContent
        // Wallet UI is shown only when discounts are on and no date search is running.
        val showWallet = showWalletDiscounts && innerState.searchState == LoadingDatesChangeView.Hidden
        val isHidden = innerState.searchState is LoadingDatesChangeView.Hidden
        // Prices are shown only when no search is running, the lodging is not booked and prices
        // exist. The earlier positional argument applies the same rule without the search check.
        val showPrices = isHidden && !isBooked && prices != null
        val showUnbookedActions = !isBooked && isHidden
        val isSearching = innerState.searchState is LoadingDatesChangeView.Searching
        // Cancelling pushes Hidden into the subject, and init copies that into
        // InnerState.searchState.
        val onCancelDatesSearch = {
            searchState.onNext(LoadingDatesChangeView.Hidden)
        }
        // The arguments are positional, so their order must match the State constructor exactly.
        // Reordering locals here silently swaps same-typed callbacks or flags.
        return LodgingCoverView.State(
            nameText,
            innerState.imageUrls,
            DrawableResource.Id(R.drawable.details_placeholder, null),
            innerState.isBooked,
            travelDates.toDisplayString(),
            !isBooked && prices != null,
            watchButton,
            headerItems,
            sectionItems,
            footer,
            flow,
            onSelectRoomClicked,
            onSectionExposed,
            onGalleryImageFocused,
            onGalleryImageClicked,
            onGalleryImageLoadFailure,
            onTravelDatesClicked,
            priceFreezeHeader,
            onBackPressed,
            showWallet,
            onShareClicked,
            showPrices,
            innerState.searchState,
            showUnbookedActions,
            isSearching,
            onCancelDatesSearch,
            ScopeContextContainerUpdater(this),
            ::onSectionsRefreshed,
            WatchButtonView.WatchButtonStyle.RoundedCover
        )
    }

    /**
     * The bound cover sections are handed to the view, which scrolls to them and tracks them.
     */
    private fun onSectionsRefreshed(sectionsMap: Map<CoverSection, View>) {
        // The handler is created now, with the section map, but it is applied to whatever state is
        // current when the queued change runs.
        val handler = SectionsRefreshedHandler(this, sectionsMap)
        enqueue { state -> handler(state) }
    }

    /**
     * Immutable snapshot of everything mapState reads, which every change replaces through copy.
     * showWalletDiscounts and isTeamBuyEnabled start as true until their streams emit,
     * exposedSections starts empty, and expiredTeams only grows.
     */
    data class InnerState(
        val id: String,
        val name: String,
        val guests: LodgingGuestCount? = null,
        val coverFetchToken: String? = null,
        val travelDates: TravelDates,
        val isBooked: Boolean = false,
        val details: LodgingCoverDetails? = null,
        val starRating: StarRating,
        val reviewScore: Double? = null,
        val reviewCount: Int? = null,
        val reviewQualifier: String? = null,
        val reviews: LodgingReviews? = null,
        val prices: LodgingPricesSmall? = null,
        val teamBuyInfo: TeamBuyInformation? = null,
        val walletContent: WalletContent? = null,
        val imageUrls: List<String>,
        val highlights: List<String>? = null,
        val isWatched: Boolean = false,
        val processingWatching: Boolean = false,
        val processingUnwatching: Boolean = false,
        val trackingProperties: Trackable? = null,
        val sourceLodgingTracking: LodgingTrackable? = null,
        val priceFreezeSlimInformation: PriceFreezeResponse? = null,
        val priceFreezeOffer: PriceFreezeOffer? = null,
        val isPriceFreezeAwarenessAvailable:Boolean = false,
        val recommendations: LodgingRecommendations? = null,
        val roomSelectionLink: JsonObject? = null,
        val exposedSections: EnumMap<CoverSection, Int> = EnumMap(CoverSection::class.java),
        val hopperPickBadge: DualBadgeComponent? = null,
        val hotelPromotionBadge: Badge? = null,
        val paymentMethods: List<PaymentMethod> = listOf(),
        val lodgingCoverResponse : LodgingCoverViewFetchResponse.Success? = null,
        val showWalletDiscounts: Boolean = true,
        val distance: String?,
        val underTitleBadges: List<RoundedBadge> = listOf(),
        val inlineBadge: RoundedBadge? = null,
        val isTeamBuyEnabled: Boolean = true,
        val expiredTeams: List<Team> = listOf(),
        val searchState: LoadingDatesChangeView,
        val teamBuyTeamInfo: TeamBuyTeamDetails? = null,
        val debugTrackingProperties: JsonObject? = null,
    )
}
