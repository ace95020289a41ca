/*
 * Runs the air price prediction screen on top of a shared base prediction activity and sends its
 * view-model effects to a PredictionCoordinator, a Tracker and lodging navigation. Its
 * dependencies come lazily from an injected scope. If that scope is invalid at creation, the
 * activity finishes at once, and onDestroy skips the tracker under the same check. After creation,
 * it attaches a remote-UI entry point to a RecyclerView and observes state: NoPrediction is
 * tracked, handed to flights and closed, while a settled Prediction is tracked as a forecast view
 * and merges its remote-UI flow.
 */
package com.eldevan.mountainview.air.shop.prediction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.models.Route
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.search.prediction.Effect
import com.eldevan.air.search.prediction.PredictionViewModel
import com.eldevan.air.search.prediction.State
import com.eldevan.air.watches.WatchType
import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.filter
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModel
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.flight.search.PredictionCoordinator
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.Trackable
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class PredictionActivity : com.eldevan.air.search.prediction.PredictionActivity(), NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val screenName: String
        get() = "Prediction"

    /**
     * The base class delivers this model's effects to consume, and onPostCreate observes its state
     * stream twice, once for NoPrediction and once for Prediction.
     */
    override val viewModel: PredictionViewModel by unsafeInjectScoped()
    /**
     * The banners come from the shop scope's provider under shopBannersQualifier.
     */
    override val bannersViewModel: BannersViewModel by unsafeInjectScoped { PredictionActivityBannersViewModelParams() }
    /**
     * These banner and takeover members override what the base class expects and are resolved from
     * the screen scope on first access.
     */
    override val bannersTracker: BannersTracker by unsafeInjectScoped()
    override val bannersCoordinator: BannersCoordinator by unsafeInjectScoped()
    override val automaticTakeoverViewModel: AutomaticTakeoverViewModel by unsafeInjectScoped()
    private val runningBunnyDialogFactoryLazy: RunningBunnyDialogFactory by unsafeInjectScoped()

    /**
     * Every analytics call on this screen goes through this nested Tracker interface, and
     * onDestroy closes it.
     */
    val tracker: Tracker by unsafeInjectScoped()
    val coordinator: PredictionCoordinator by unsafeInjectScoped()

    /**
     * The logger is held as a Lazy, but the init block reads its value, so it is created during
     * construction.
     */
    private val loggerLazy: Lazy<Logger> = getLogger()

    /**
     * The starter comes from the root Koin scope, not the screen scope.
     */
    private val flowCoordinatorStarter by lazy { getKoin().rootScope.get<FlowCoordinatorStarter>() }
    /**
     * The flow coordinator is started on first use, either in onPostCreate or by a Prediction
     * state carrying a flow. It starts with a null second argument, no-op state publishing, an
     * empty analytics context and an overlay shown on submit.
     */
    val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            this,
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
        )
    }

    private val specializedRegistry: SpecializedRegistry by lazy { getKoin().rootScope.get() }

    init {
        // This runs in the constructor, before onCreate, and hands this activity and the logger to
        // the base class's initialize.
        initialize(activity = this, logger = loggerLazy.value)
    }

    override fun consume(effect: Effect) {
        // The base handling runs first, and the screen-specific routing below then adds to it.
        super.consume(effect)
        when (effect) {
            is Effect.ChangeDates -> coordinator.selectDates()
            is Effect.ChangeFilters -> coordinator.selectFilter(
                if (effect.hasFlights) "Prediction" else "noFlights",
                SliceDirection.Outbound
            )
            is Effect.UpdateFilters -> coordinator.onFiltersSelected(effect.tripFilter, SliceDirection.Outbound)
            is Effect.Refresh -> coordinator.refreshResponse()
            is Effect.Cancel -> {
                // The caller receives RESULT_OK even for a cancel.
                setResult(RESULT_OK)
                finish()
            }
            is Effect.ViewFlights -> {
                // The view-flights event is recorded before the coordinator navigates, using the
                // route, dates, filter, watch and tracking properties carried by the effect.
                tracker.onViewFlights(
                    route = effect.route,
                    travelDates = effect.travelDates,
                    tripFilter = effect.tripFilter,
                    watch = effect.watch,
                    trackingProperties = effect.trackingProperties
                )
                coordinator.viewFlights()
            }
            is Effect.Share -> coordinator.sharePrediction(effect.sharingText)
            is Effect.WatchAdded -> tracker.onWatchAdded(effect.watchType)
            // The watch outcomes are only tracked here. An error produces no tracker call.
            Effect.WatchUpdated -> tracker.onWatchUpdated()
            Effect.WatchRemoved -> tracker.onWatchRemoved()
            Effect.WatchError -> Unit
            is Effect.ViewPriceFreezeOffer -> {
                tracker.onViewPriceFreezeOffer()
                coordinator.viewPriceFreezeOffer(effect.remoteUILink)
            }
            is Effect.LodgingRecommendationClicked -> {
                // The recommendation's check-in and check-out become the lodging TravelDates, and
                // the cover screen opens with the AirPrediction entry point.
                val reference = effect.reference
                LodgingCoverCoordinator.start(
                    this,
                    TravelDates(reference.checkIn, reference.checkOut),
                    reference.lodgingId,
                    LodgingSearchEntryPoint.AirPrediction,
                )
            }
            is Effect.ShowTakeover -> coordinator.onShowTakeover(effect.takeover, effect.isSeenStrategy)
            is Effect.ViewFlightWatches -> coordinator.viewFlightWatches(effect.link)
            is Effect.ShowSubscriptionUpsell -> coordinator.onShowSubscriptionUpsell(effect.link, effect.onWatch)
            // Nothing on this screen opens a nested timeline or gates watching.
            is Effect.AttemptToWatch, is Effect.OnTapWatchButton, Effect.OpenNestedTimeline -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scoped tracker is only touched while its scope is still valid, which matches the
        // early finish in onCreate.
        if (!isScopeInvalid()) {
            tracker.close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an invalid scope, the activity finishes and returns before any scoped dependency,
        // such as the tracker in the listener below, is used.
        if (isScopeInvalid()) {
            finish()
            return
        }

        // The error dialog is tracked each time it is shown.
        errorDialog.setOnShowListener {
            tracker.onErrorDialog()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // If the layout has no predictionEntrypoint view, no entry point is configured and the
        // flow coordinator is not started here.
        findViewById<RecyclerView>(R.id.predictionEntrypoint)?.let {
            flowCoordinator.configureEntryPointLegacy(
                entryPointId = "predictionBelowHeader",
                container = it,
                specializedRegistry = specializedRegistry
            )
        }

        // The isFinishing filter stops a NoPrediction emission from being handled again once
        // finish has been requested. Handling it tracks, forwards to flights and closes this
        // screen.
        viewModel.state
            .mapNotNull { it as? State.NoPrediction }
            .filter { !isFinishing }
            .observe(this) {
                val route = it.route
                tracker.onNoForecastViewed(it.travelDates, route, it.tripFilter)
                it.onViewFlights()
                finish()
            }

        // A forecast view is tracked only when no overlay is showing and the watch is not
        // updating. The comparison uses only route, travel dates, trip filter and tracking
        // properties, so differences confined to other fields such as watch status or price freeze
        // copy are not considered.
        viewModel.state
            .mapNotNull { it as? State.Prediction }
            .filter { it.overlay == null && it.watchStatus != State.WatchStatus.Updating }
            .distinctUntilChanged { old, new ->
                old.route != new.route ||
                        old.travelDates != new.travelDates ||
                        old.tripFilter != new.tripFilter ||
                        old.trackingProperties != new.trackingProperties
            }
            .observe(this) {
                val route = it.route
                // The watch is passed only when the status is Watching. Any other status gives
                // null, and hasPriceFreezeCopy is true whenever a price freeze copy exists.
                tracker.onForecastViewed(
                    route = route,
                    travelDates = it.travelDates,
                    tripFilter = it.tripFilter,
                    watch = (it.watchStatus as? State.WatchStatus.Watching)?.watch,
                    hasPriceFreezeCopy = it.priceFreezeCopy != null,
                    trackingProperties = it.trackingProperties,
                    contextTrackingProperties = it.contextTrackingProperties,
                    resultsTrackingProperties = it.resultsTrackingProperties
                )

                // A non-null flow is merged into the flow coordinator, which starts it if it has
                // not been started yet.
                it.flow?.let { flow -> flowCoordinator.merge(flow) }
            }
    }

    override fun onStop() {
        // If the current state is a Prediction with an onLeavingView callback, the callback runs
        // on every stop, not only on exit.
        super.onStop()
        (viewModel.state.value as? State.Prediction)?.onLeavingView?.invoke()
    }

    /**
     * From the takeover model, only ShowTakeover is acted on. Its wrapper is unwrapped into the
     * same coordinator call used for the prediction ShowTakeover effect, and every other takeover
     * effect is ignored.
     */
    override fun consume(effect: com.eldevan.hopper_ui.model.takeover.Effect) {
        when (effect) {
            is com.eldevan.hopper_ui.model.takeover.Effect.ShowTakeover -> {
                coordinator.onShowTakeover(effect.takeoverWrapper.takeoverData, effect.takeoverWrapper.isSeenStrategy)
            }
            else -> Unit
        }
    }

    interface Tracker {

        fun close()

        /**
         * hasPriceFreezeCopy is derived from whether the state has a price freeze copy, not from
         * the copy itself.
         */
        fun onForecastViewed(
            route: Route,
            travelDates: com.eldevan.air.models.TravelDates,
            tripFilter: TripFilter,
            watch: Watch?,
            hasPriceFreezeCopy: Boolean,
            trackingProperties: Trackable?,
            contextTrackingProperties: Trackable?,
            resultsTrackingProperties: Trackable?
        )

        fun onNoForecastViewed(travelDates: com.eldevan.air.models.TravelDates, route: Route, tripFilter: TripFilter)

        fun onViewFlights(
            route: Route,
            travelDates: com.eldevan.air.models.TravelDates,
            tripFilter: TripFilter,
            watch: Watch?,
            trackingProperties: Trackable?
        )

        fun onWatchAdded(watchType: WatchType)

        fun onWatchUpdated()

        fun onWatchRemoved()

        fun onViewPriceFreezeOffer()

        fun onErrorDialog()
    }

    companion object {
        /**
         * The fully qualified class names this subclass, not the base class that shares its simple
         * name. Both flags travel as the extras "fromNotification" and "extraUseRedesign".
         */
        fun intent(context: Activity, fromNotification: Boolean, useRedesign: Boolean): Intent {
            return Intent(context, com.eldevan.mountainview.air.shop.prediction.PredictionActivity::class.java)
                .putExtra("fromNotification", fromNotification)
                .putExtra("extraUseRedesign", useRedesign)
        }
    }
}
