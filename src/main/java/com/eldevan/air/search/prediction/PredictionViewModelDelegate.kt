/*
 * Maps prediction and price freeze offer streams into InnerState reducers, then renders InnerState
 * as one of four screens: WarmUp, NoPrediction, NoFlights or Prediction. Nothing loads until init
 * runs. From then on, every emission becomes an (InnerState) -> Change function built by the
 * sibling update classes, and watch() enqueues its request stream the same way. mapState reads
 * only InnerState, the optional params provider and the experiment managers. Each action it hands
 * out either dispatches an Effect through emit or calls back into watch, refresh or a sibling
 * callback class. The tooltip flag is tied to a usage counter: onCloseTooltip increases it, and
 * initialChange reads it.
 */
package com.eldevan.air.search.prediction

import android.graphics.Color
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.Prediction
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.Sharing
import com.eldevan.air.search.search.FlightSearchExecutedProvider
import com.eldevan.air.watches.WatchType
import com.eldevan.air.watches.WatchesManager
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.growth.ads.core.experiments.AdsExperimentManager
import com.eldevan.hopper_ui.model.ContentModelSettingsProvider
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2
import com.eldevan.mountainview.play.R
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

/**
 * Drives the price forecast screen: loads the prediction and the price freeze offer, keeps the
 * watch of the searched trip and maps it all to [State]. The state updates and callbacks it hands
 * out live in the PredictionViewModelDelegate* files beside it.
 */
class PredictionViewModelDelegate(
    internal val logger: Logger,
    private val predictionManager: PredictionManager,
    internal val watchesManager: WatchesManager,
    private val priceFreezeManager: PriceFreezeManager,
    contentModelSettingsProvider: ContentModelSettingsProvider,
    priceIntelManager: PriceIntelExperimentsManager,
    private val adsManager: AdsExperimentManager,
    private val shopExperimentManager: ShopExperimentManager,
    private val flightSearchParamsProvider: FlightSearchParamsProvider?,
    internal val flightSearchExecutedProvider: FlightSearchExecutedProvider,
    private val usageTracking: UsageTrackingProvider,
    internal val flowCoordinator: FlowCoordinator,
) : BaseMviDelegate<PredictionViewModelDelegate.InnerState, State, Effect>() {

    internal val settingsProvider: ContentModelSettingsProvider = contentModelSettingsProvider
    internal val priceIntelExperimentsManager: PriceIntelExperimentsManager = priceIntelManager

    /**
     * Set by the first init call. Any later call returns early, so the prediction and offer
     * streams are subscribed at most once per delegate.
     */
    private var started = false

    /**
     * The tooltip is shown until the user has seen the watch tip once.
     */
    override val initialChange: Change<InnerState, Effect>
        get() = asChange(
            InnerState(
                showTooltip = usageTracking.trackedCount(UsageTrackingProvider.PREDICTION_SCREEN_SEEN_WATCH_SHARE_TIP).total == 0
            )
        )

    /**
     * Subscribes to the prediction and price freeze offer streams once, in the view model's scope.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        if (started) return
        started = true
        // Each emission is wrapped as a reducer rather than applied directly, so the sibling
        // update class sees the InnerState that is current when the reducer runs.
        enqueue(predictionManager.getPrediction().map<(InnerState) -> Change<InnerState, Effect>> {
            PredictionViewModelDelegateNewPredictionStateUpdate(this, it)
        })
        enqueue(priceFreezeManager.getOffer().map<(InnerState) -> Change<InnerState, Effect>> {
            PredictionViewModelDelegatePriceFreezeOfferStateUpdate(this, it)
        })
    }

    /**
     * Creates a watch of the given type: Requesting first, then WatchAdded once the watch exists,
     * or back to Inactive with WatchError when creation fails.
     */
    internal fun watch(params: FlightSearchParams, type: WatchType) {
        val requesting: (InnerState) -> Change<InnerState, Effect> =
            PredictionViewModelDelegateWatchRequestingStateUpdate(this, params)
        val mapper = PredictionViewModelDelegateWatchMapper(this, params, type)
        // startWith puts the Requesting reducer ahead of the mapped result, so the status reads
        // Updating while createWatch is still running. onErrorReturn swaps any failure for one
        // final error reducer, so the enqueued stream ends normally instead of erroring.
        enqueue(
            watchesManager.createWatch(params, type)
                .toObservable()
                .map<(InnerState) -> Change<InnerState, Effect>> { mapper(it) }
                .startWith(requesting)
                .onErrorReturn {
                    // The original failure is kept as the cause, so the log still shows why
                    // createWatch failed.
                    logger.e(PredictionWatchException("Failed to watch prediction", it))
                    PredictionViewModelDelegateWatchErrorStateUpdate(this)
                }
        )
    }

    /**
     * Builds a callback through dispatch whose reducer returns the state unchanged and only
     * attaches the effect. mapState uses it to hand out user actions that do not alter state.
     */
    private fun emit(effect: Effect): () -> Unit = dispatch { state: InnerState -> withEffects(state, effect) }

    /**
     * With no params provider this does nothing, so the Retry action of the error overlay becomes
     * a no-op.
     */
    private fun refresh() {
        flightSearchParamsProvider?.refresh()
    }

    /**
     * Screens are chosen in a fixed order. WarmUp comes first when nothing is loaded or the latest
     * load failed. Next, a prediction without a forecast becomes NoPrediction or NoFlights.
     * Otherwise the full Prediction state is built. If no params can be found at all, checkNotNull
     * throws IllegalStateException.
     */
    override fun mapState(state: InnerState): State {
        val predictionState = state.predictionState
        // Every state shows a route, so before the first load the provider's params stand in.
        val params = predictionState?.params
            ?: state.loadedPrediction?.params
            ?: checkNotNull(flightSearchParamsProvider?.flightSearchParams) { "Prediction shown without search params" }
        // A null predictionState, before the first emission, is treated like Loading, so the very
        // first frame is WarmUp with a Loading overlay.
        val overlay: State.Overlay? = when (predictionState) {
            null, is Loading -> State.Overlay.Loading(null)
            is Failure -> State.Overlay.Error(onRetry = { refresh() }, onCancel = emit(Effect.Cancel))
            is Success -> null
        }
        val loaded = state.loadedPrediction
        // Writes back a copy of the provider's params with shopId cleared. Without a provider the
        // lambda does nothing.
        val onResetParamsShopId: () -> Unit = {
            flightSearchParamsProvider?.let { it.flightSearchParams = it.flightSearchParams.copy(shopId = null) }
        }
        // A failure falls back to WarmUp even if an older prediction is loaded. During a reload in
        // Loading, the older loadedPrediction stays visible under the Loading overlay instead.
        // Example: search A succeeded and then search B fails; the result is WarmUp showing B's
        // route, because params came from predictionState first.
        if (loaded == null || (predictionState !is Success && overlay is State.Overlay.Error)) {
            return State.WarmUp(
                route = params.route,
                travelDates = params.travelDates,
                tripFilter = params.tripFilter,
                changeDates = emit(Effect.ChangeDates(null)),
                changeFilters = emit(Effect.ChangeFilters(false)),
                overlay = overlay,
                onResetParamsShopId = onResetParamsShopId
            )
        }
        val loadedParams = loaded.params
        val prediction = loaded.data
        val forecast = prediction.forecast
        // A watch held in the Active state wins over the watch the prediction arrived with, so a
        // watch made on this screen shows without waiting for a reload.
        val watch = (state.watchState as? WatchState.Active)?.watch ?: prediction.watch
        // The forecast's tracking properties are preferred; the prediction's own are used only
        // when there is no forecast.
        val onViewFlights = emit(
            Effect.ViewFlights(
                loadedParams.route, loadedParams.travelDates, loadedParams.tripFilter, watch,
                forecast?.trackingProperties ?: prediction.trackingProperties
            )
        )
        val changeDates = emit(Effect.ChangeDates(forecast?.trackingProperties ?: prediction.trackingProperties))
        val changeFilters = emit(Effect.ChangeFilters(prediction.hasFlights))
        // Without a forecast, the CTA depends on hasFlights. With flights it opens the results
        // (NoPrediction); without flights it opens the filter change (NoFlights).
        if (forecast == null) {
            return if (prediction.hasFlights) {
                State.NoPrediction(
                    route = loadedParams.route,
                    travelDates = loadedParams.travelDates,
                    tripFilter = loadedParams.tripFilter,
                    changeDates = changeDates,
                    changeFilters = changeFilters,
                    overlay = overlay,
                    onViewFlights = onViewFlights,
                    title = TextState.Value(R.string.no_prediction_title),
                    subtitle = TextState.Value(R.string.no_prediction_subtitle),
                    cta = TextState.Value(R.string.view_flights),
                    onCtaClicked = onViewFlights,
                    onResetParamsShopId = onResetParamsShopId
                )
            } else {
                State.NoFlights(
                    route = loadedParams.route,
                    travelDates = loadedParams.travelDates,
                    tripFilter = loadedParams.tripFilter,
                    changeDates = changeDates,
                    changeFilters = changeFilters,
                    overlay = overlay,
                    title = TextState.Value(R.string.no_flights_found),
                    subtitle = TextState.Value(R.string.no_flights_found_message),
                    cta = TextState.Value(R.string.no_flights_change_filters),
                    onCtaClicked = changeFilters,
                    onResetParamsShopId = onResetParamsShopId
                )
            }
        }

        val watchState = state.watchState
        // Matching is exhaustive over the sealed WatchState. Inactive is an object, so it is
        // compared by identity rather than with is.
        val watchStatus = when (watchState) {
            is WatchState.Requesting -> State.WatchStatus.Updating
            is WatchState.Active -> State.WatchStatus.Watching(watchState.watch)
            WatchState.Inactive -> State.WatchStatus.NotWatching
        }
        val recommendation = forecast.recommendation
        // Checks run in order. An Active watch with source New gets the just-watched copy, any
        // other Active watch gets the watching copy, and Requesting or Inactive get the default
        // copy.
        val (recommendationTitle, recommendationSubtitle) = when {
            watchState is WatchState.Active && watchState.source == WatchState.Source.New ->
                recommendation.titleJustWatched to recommendation.bodyJustWatched
            watchState is WatchState.Active -> recommendation.titleWatching to recommendation.bodyWatching
            else -> recommendation.title to recommendation.body
        }
        val discounted = forecast.lowestDiscountedPrice
        // The label is the enum constant's name, so Dealness.Great displays "Great".
        val dealText = TextState.Value(forecast.dealness.name)
        val dealColor = when (forecast.dealness) {
            Dealness.Great -> R.color.green
            Dealness.Good -> R.color.yellow
            Dealness.Fair -> R.color.fair_bear_orange
        }
        // The offer is shown only when its load was for the same params as the displayed
        // prediction. After a new search, an offer from the previous search stays hidden until the
        // offer state's params match again.
        val offer = state.priceFreezeOffer?.takeIf { state.priceFreezeOfferState?.params == loadedParams }
        // When the forecast has no sharing data, shareText is null and the share action below is
        // null too.
        val shareText = forecast.sharing?.let { sharingText(it) }

        // showWatchToolTip hides the tooltip once the status is Watching but keeps it during
        // Updating. onCloseTooltip increases the usage count, so the next initialChange starts
        // with showTooltip false.
        return State.Prediction(
            route = loadedParams.route,
            travelDates = loadedParams.travelDates,
            tripFilter = loadedParams.tripFilter,
            changeDates = changeDates,
            changeFilters = changeFilters,
            share = shareText?.let { text -> { PredictionViewModelDelegateShareCallback(this).invoke(text) } },
            overlay = overlay,
            lowestPrice = TextState.Value(discounted ?: forecast.lowestPrice),
            strikethroughPrice = if (discounted != null && !shopExperimentManager.isStrikeThroughDisabled()) {
                // The full price is struck through only next to a discounted price, and only when
                // the experiment allows it. Example: lowestPrice 200 and discounted 150 show 150
                // with 200 struck; with no discount, 200 shows alone.
                TextState.Value(forecast.lowestPrice)
            } else {
                TextState.Gone
            },
            priceHeaderItems = ArrayList(),
            dealness = forecast.dealness,
            recommendationTitle = TextState.Value(recommendationTitle),
            recommendationSubtitle = TextState.Value(recommendationSubtitle),
            watchStatus = watchStatus,
            watch = ParameterizedCallback2(loadedParams.travelDates.departure to null) { _, _ ->
                watch(loadedParams, WatchType.Standard)
            },
            stopWatching = ParameterizedCallback1(watch?.id?.value.orEmpty()) {
                // Stops using the Active watch's own params when present, otherwise the loaded
                // params. The callback's parameter is the watch id, or an empty string when no
                // watch is known.
                PredictionViewModelDelegateStopWatchingCallback(this).invoke(
                    (watchState as? WatchState.Active)?.params ?: loadedParams
                )
            },
            incentivesDetails = null,
            filterRecommendation = forecast.filterRecommendation?.let {
                // The CTA text switches only on Watching, so a pending request in Updating still
                // shows the default CTA.
                State.FilterRecommendation(
                    message = TextState.Value(it.title),
                    callToAction = TextState.Value(if (watchStatus is State.WatchStatus.Watching) it.watchingCta else it.defaultCta),
                    onRecommendationAccepted = emit(Effect.UpdateFilters(it.filter))
                )
            },
            timeline = null,
            onOpenNestedTimeline = emit(Effect.OpenNestedTimeline),
            purchaseRecommendation = forecast.purchaseRecommendation,
            lodgingRecommendations = null,
            onViewFlights = onViewFlights,
            priceFreezeCopy = offer?.let { priceFreezeCopy(it) },
            filterBanner = null,
            footerIcon = DrawableState.Gone,
            trackingProperties = forecast.trackingProperties,
            contextTrackingProperties = prediction.contextTrackingProperties,
            resultsTrackingProperties = prediction.trackingProperties,
            onLeavingView = PredictionViewModelDelegateIncentivesSeenCallback(prediction, this),
            flow = forecast.flow,
            flashSaleDiscountBadge = forecast.flashSaleDiscount?.let { TextState.Value(it) } ?: TextState.Gone,
            onResetParamsShopId = onResetParamsShopId,
            dealBadge = State.DealBadge(dealText, ColorResource.Id(dealColor)),
            showWatchToolTip = state.showTooltip && watchStatus !is State.WatchStatus.Watching,
            onCloseTooltip = {
                usageTracking.increaseTrackedCount(UsageTrackingProvider.PREDICTION_SCREEN_SEEN_WATCH_SHARE_TIP)
                PredictionViewModelDelegateCloseTooltipCallback(this).invoke()
            },
            belowPredictionCardEntryPoint = null,
            belowPriceFreezeCardEntryPoint = null,
            snackbar = null,
            isNeutralForecast = forecast.dealness == Dealness.Fair,
            footerDealBadge = State.FooterBadge(dealText, 0)
        )
    }

    /**
     * The first channel that carries text is what gets shared; the image link is the fallback.
     */
    private fun sharingText(sharing: Sharing): String =
        sharing.channels.firstNotNullOfOrNull {
            // Instagram maps to null and is skipped. Example: channels [Instagram, Sms("hi")] give
            // "hi". An empty list, or a list of only Instagram, falls back to the image link.
            when (it) {
                is Sharing.Channel.Sms -> it.text
                is Sharing.Channel.WhatsApp -> it.text
                is Sharing.Channel.CopyLink -> it.link
                is Sharing.Channel.Email -> it.body
                is Sharing.Channel.Twitter -> it.tweet
                is Sharing.Channel.Instagram -> null
            }
        } ?: sharing.links.image

    /**
     * Color.parseColor throws on an unparseable color string, and runCatching turns that into
     * black. Without a remote link, the CTA is an empty lambda.
     */
    private fun priceFreezeCopy(offer: PriceFreezeOffer): State.PriceFreezeCopy {
        val copy = offer.forecastCopy
        val link = offer.remoteUILink
        return State.PriceFreezeCopy(
            title = TextState.Value(copy.title),
            subtitle = TextState.Value(copy.subtitle),
            carrotCash = TextState.Gone,
            ctaText = TextState.Value(copy.ctaText),
            ctaBackGroundColor = runCatching { Color.parseColor(copy.ctaBackGroundColor) }.getOrDefault(Color.BLACK),
            onCtaClicked = if (link != null) emit(Effect.ViewPriceFreezeOffer(link)) else ({})
        )
    }

    /**
     * predictionState tracks the latest load, including Loading and Failure, while
     * loadedPrediction holds the Success that mapState renders. The offer is split the same way,
     * into its load state and its value, and the two are matched by params.
     */
    data class InnerState(
        val predictionState: LoadableData<FlightSearchParams, Prediction, Throwable>? = null,
        val loadedPrediction: Success<FlightSearchParams, Prediction>? = null,
        val watchState: WatchState = WatchState.Inactive,
        val shouldForceAutoWatch: Boolean = true,
        val showTooltip: Boolean = false,
        val priceFreezeOfferState: LoadableData<FlightSearchParams, PriceFreezeOffer, Throwable>? = null,
        val priceFreezeOffer: PriceFreezeOffer? = null,
        val entryPoints: EntryPoints? = null,
    ) {
        data class EntryPoints(val belowPredictionTimeline: RemoteUIEntryPoint)
    }

    /**
     * Watch of the searched trip. Watching covers both a pending request and an active watch.
     */
    sealed class WatchState {
        object Inactive : WatchState()

        /**
         * Both subtypes carry the params the watch was requested for. stopWatching uses these in
         * preference to the loaded params.
         */
        sealed class Watching : WatchState() {
            abstract val params: FlightSearchParams
            abstract val source: Source
        }

        /**
         * Rendered as the Updating status. Its recommendation copy is the default, not the
         * watching copy.
         */
        data class Requesting(
            override val params: FlightSearchParams,
            override val source: Source
        ) : Watching()

        /**
         * Its watch overrides the prediction's own watch in mapState and is shown as Watching.
         */
        data class Active(
            val watch: Watch,
            override val params: FlightSearchParams,
            override val source: Source
        ) : Watching()

        /**
         * New for a watch created on this screen, Existing for one that came with the prediction.
         */
        enum class Source { New, Existing }
    }

    class PredictionLoadingException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * In watch() this wraps a failed watch creation and is only logged, not thrown.
     */
    class PredictionWatchException(message: String, cause: Throwable) : Exception(message, cause)
}
