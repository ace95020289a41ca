/*
 * Shows the trip summary for a booked lodging. The view model's loaded state is bound to a
 * data-binding layout, a carousel and a Compose team-buy section, and its one-off effects become
 * tracking calls or navigation through injected coordinators. If the injected scope is already
 * invalid, onCreate finishes the activity before inflating anything, so nothing is ever bound.
 * Viewing the property fills a new Koin scope, keyed by a random UUID, with the booked-lodging
 * query and passes control to the cover coordinator. onPostCreate shows a snackbar carried in the
 * intent and may prompt for an in-app rating.
 */
package com.eldevan.mountainview.lodging.tripsummary

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItemsCoordinator
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryBinding
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.trip.summary.CarouselAdapter
import com.eldevan.mountainview.lodging.trip.summary.Effect
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryTracker
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryViewModel
import com.eldevan.mountainview.lodging.trip.summary.ViewState
import com.eldevan.mountainview.lodging.trip.summary.compose.TeamBuyShareDialog
import com.eldevan.mountainview.lodging.trip.summary.compose.TeamBuyShareView
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.review.Ratings
import com.eldevan.tracking.MixpanelTracker
import org.koin.android.ext.android.get
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.UUID

/**
 * Remote UI navigation calls are forwarded to a new EntryPointRemoteUINavigationDelegate instance
 * that each activity creates.
 */
class TripSummaryActivity : HopperCoreActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    lateinit var bindings: ActivityTripSummaryBinding
    private val viewModel: TripSummaryViewModel by unsafeInjectScoped()
    val coordinator: TripSummaryCoordinator by unsafeInjectScoped()
    private val actionCoordinator: SavingsSummaryItemsCoordinator by unsafeInjectScoped()
    private val timeFormatter by lazy { TimeFormatter(this) }
    private val tracker: TripSummaryTracker by unsafeInjectScoped()
    private val installChecker: AppStateVerifier by unsafeInjectScoped()

    /**
     * This runs during construction, before onCreate, so the activity and its logger are handed to
     * initialize before any lifecycle callback.
     */
    init {
        val logger: Logger by getLogger()
        initialize(this, logger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves bindings uninitialized, so no code after this point may run once
        // the scope is invalid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_trip_summary)
        setupToolbar(ToolbarNavButton.Back)
        bindings.timeFormatter = timeFormatter

        // Only Loaded states reach the observer, so any other state leaves the last rendered
        // screen in place.
        val stateLiveData = viewModel.state.mapNotNull { it as? ViewState.Loaded }
        stateLiveData.observe(this) { state ->
            bindings.state = state

            // The first emission creates the adapter and later ones reuse it, so submitList diffs
            // each new list against the previous one instead of rebuilding the carousel.
            val adapter: CarouselAdapter = when (val adapter = bindings.summaryCarousel.adapter) {
                is CarouselAdapter -> adapter
                else -> CarouselAdapter(CarouselAdapter.diffCallback, owner = this)
            }
            adapter.submitList(state.carouselItems)
            bindings.adapter = adapter

            // Each loaded state replaces the Compose content; when teamBuyPendingView is null, the
            // section renders nothing.
            bindings.composeView.setContent {
                state.teamBuyPendingView?.let { teamBuyReservationView ->
                    TeamBuyShareView(
                        teamBuyPendingView = teamBuyReservationView
                    )
                    // The dialog's visibility comes from the state, so it shows or hides again
                    // whenever a new state arrives.
                    TeamBuyShareDialog(
                        showDialog = state.showTeamBuyShareDialog,
                        teamBuyReservationView = teamBuyReservationView,
                        installChecker = installChecker
                    )
                }
            }
        }

        viewModel.effect.observe(this) { event ->
            when (event) {
                is Effect.OnTripSummaryViewed -> {
                    // The view model supplies the tracking properties; the activity only forwards
                    // them.
                    tracker.trackTripSummaryViewed(event.trackingProperties)
                }
                Effect.OnViewLocation -> coordinator.onOpenLodgingMap()
                Effect.OnViewGuest -> coordinator.onOpenGuestInformation()
                Effect.OnViewPayment -> coordinator.onOpenPriceInformation()
                is Effect.OnViewProperty -> {
                    // Declare the booked lodging in a fresh cover scope and open the cover from it
                    val scope = GlobalContext.get().koin.getOrCreateScope(
                        UUID.randomUUID().toString(),
                        LodgingScopes.hotelCover
                    )
                    // The cover scope gets its own context instance rather than one shared with
                    // this screen.
                    val lodgingCoverContext = LodgingCoverContext()
                    val loadedContext = LoadedContext(
                        LodgingCoverQuery.BookedLodgingQuery(
                            event.guestCount,
                            event.travelDates,
                            event.lodgingData,
                        )
                    )
                    // The scope's declarations have to come before the get below, because the
                    // cover coordinator resolves its dependencies from this scope. Registering
                    // LoadedContext and LodgingCoverContext as secondary types lets them be looked
                    // up by those classes.
                    scope.declare(loadedContext, secondaryTypes = listOf(LoadedContext::class))
                    scope.declare(lodgingCoverContext, secondaryTypes = listOf(LodgingCoverContext::class))
                    scope.declare(LodgingTrackingStore())
                    // The activity is passed as a parameter when the coordinator is resolved; the
                    // cover then opens with a null first argument, the source "trip_summary" and
                    // false.
                    scope.get<LodgingCoverCoordinator> { parametersOf(this@TripSummaryActivity) }
                        .openImpossiblyFastLodgingCover(null, "trip_summary", false)
                }
                Effect.OnViewPolicies -> coordinator.onOpenPolicies()
                is Effect.OnVIPSupport -> coordinator.onVipSupport(event.vipSupportMenu)
                is Effect.SavingsSummaryTapped -> actionCoordinator.handleAction(action = event.action)
                is Effect.OnAboutTeamClicked -> coordinator.onRemoteUILinkClicked(event.howDoesItWorkLink, AnalyticsContext.empty)
                is Effect.OnInviteButtonClicked -> tracker.trackTeamBuyShareDialog(event.trackingProperties)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The snackbar creator arrives as a Parcelable extra and is used at most once.
        intent.getParcelableExtra<SnackbarCreator>("SnackbarCreatorKey")?.let { snackbarCreator ->
            intent.removeExtra("SnackbarCreatorKey") // No longer need it now that we've consumed it
            // launchWhenCreated runs once the lifecycle has reached at least CREATED.
            lifecycleScope.launchWhenCreated { showSnackbarAfterDelay(snackbarCreator) }
        }
        // The rating check runs on every onPostCreate; Ratings decides whether the prompt actually
        // appears, using the MixpanelTracker taken from Koin.
        val ratings = Ratings(context = this)
        val trackr = get<MixpanelTracker>()
        ratings.maybeShowInAppRatings(this, trackr)
    }

}
