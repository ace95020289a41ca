/*
 * Shows the inbound leg of a flight search as a list screen, building on the shared flight-list
 * activity and taking its view model, banner, coordinator and tracker objects from a navigation
 * scope through unsafeInjectScoped delegates. Each effect from the list is first passed to the
 * parent's consume, then mapped here to a tracking call, navigation through the flights
 * coordinator, or a snackbar. At creation the screen finishes itself when its scope is invalid. On
 * destruction, only while the scope is still valid, it flushes Mixpanel and ends the analytics
 * subscriptions.
 */
package com.eldevan.mountainview.air.shop.list

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.ShareCoordinator
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.NGSFlightListFragmentAdapter
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.instrumentation.instrumentationAddTiming
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.shop.shopBannersQualifier
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal class InboundFlightListActivity : NGSFlightListActivity() {

    override val viewModel: NGSFlightListViewModel by unsafeInjectScoped()

    /**
     * The banner view model is requested with shopBannersQualifier as its injection parameter.
     */
    override val bannersViewModel: BannersViewModel by unsafeInjectScoped(
        parameters = { parametersOf(shopBannersQualifier) }
    )

    override val bannersCoordinator: BannersCoordinator by unsafeInjectScoped()

    override val bannersTracker: BannersTracker by unsafeInjectScoped()

    private val shareCoordinator: ShareCoordinator by unsafeInjectScoped()

    private val coordinator: FlightsCoordinator by unsafeInjectScoped()

    private val flightsBackMenuCoordinator: FlightsBackMenuCoordinator by unsafeInjectScoped()

    private val walletCoordinator: WalletCoordinator by unsafeInjectScoped()

    private val tracker: FlightListTracker by unsafeInjectScoped()

    private val bookingExperimentsManager: BookingExperimentsManager by unsafeInjectScoped()

    override val adapter: NGSFlightListFragmentAdapter by unsafeInjectScoped()

    override val tabSelectedListener: TabLayout.OnTabSelectedListener by unsafeInjectScoped()

    override val logger by lazy { getLogger("InboundFlightListActivity") }

    /**
     * Null when the launching intent lacks the NGSFlightListOutboundFareIdKey extra; otherwise the
     * string is wrapped in Fare.Id once and kept by lazy. It is the fare passed on to filter
     * selection.
     */
    internal val outboundFareId by lazy {
        intent.getStringExtra("NGSFlightListOutboundFareIdKey")?.let { Fare.Id(it) }
    }

    /**
     * The parent's handling runs first, so this when only adds screen-specific side effects;
     * branches left empty add nothing here.
     */
    override fun consume(effect: Effect) {
        super.consume(effect)

        when (effect) {
            is Effect.LoadedFlightList -> {
                effect.instrumentationAddTiming("InboundFlightListActivityConsume")
                // The active filter count is stored for the inbound filters funnel before the
                // first-load event is sent.
                tracker.setInboundFiltersFunnelTrackingData(effect.activeFiltersCount)
                // The duration argument is null when the effect carries no instrumentation.
                tracker.trackFlightListFirstLoaded(
                    effect.contextTrackingProperties,
                    effect.resultsTrackingProperties,
                    effect.showNearbyDates,
                    effect.instrumentation?.durationTotalMillis()
                )
                // Instrumentation details are logged at debug level only when present.
                effect.instrumentation?.also {
                    logger.d(it.toString())
                }
            }

            is Effect.ViewedFlightList -> {
                tracker.setInboundFiltersFunnelTrackingData(effect.activeFiltersCount)
                tracker.trackFlightListViewed(
                    effect.contextTrackingProperties,
                    effect.hasWalletToggle
                )
            }

            // Filters open with the outbound fare id, which may be null, and the fixed string
            // "flights".
            Effect.OpenFiltersSelection -> {
                coordinator.selectFilters(
                    outboundFareId,
                    "flights"
                )
            }

            Effect.OpenDatesSelection -> {
                tracker.trackFlightListOpenDatesSelection()
                // A null trip type is passed to the date selection.
                coordinator.selectDates(null)
            }

            is Effect.OnSortChanged -> {
                tracker.trackOnSortChanged(sort = effect.sort)
            }

            is Effect.ShowInfoMessage -> {
                // messageId is given to Snackbar.make as a string resource id; LENGTH_INDEFINITE
                // keeps the message up until it is dismissed or replaced.
                val message = effect.messageId
                Snackbar
                    .make(bindings.coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE).show()
            }

            is Effect.OnShowTakeover -> coordinator.onShowTakeover(effect.takeover)

            is Effect.ToggleWalletFilter -> {
                tracker.trackWalletToggleChange()
            }

            is Effect.ShowRemoteUIFlow -> {
            }

            is Effect.OpenSortSelection -> {
            }

            Effect.ShowFrequentFlyerPopup -> {
            }

            Effect.TryAgain -> {
            }

            Effect.LaunchedRunningBunny -> {
            }

            is Effect.ShowedRunningBunny -> {
            }

            is Effect.NearbyDateLoadComplete -> {
            }

            is Effect.TappedNearbyDate -> {
            }

            is Effect.ConciergeCtaScrollEvent -> {
            }

            is Effect.ShowExclusiveFaresTakeover -> {
            }
        }
    }

    /**
     * A fixed key this screen supplies to the parent's running-bunny handling.
     */
    override val runningBunnyId = "inboundFlightList"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() is called after super.onCreate has already run; onCreate still returns normally
        // and the activity closes afterwards.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Teardown runs only while the scope is valid, since tracker itself comes from that scope.
        if (!isScopeInvalid()) {
            tracker.mixpanelProvider.mixpanelApiWrapper.apply {
                // Pending Mixpanel events are flushed before the subscription that feeds them is
                // cancelled.
                mixpanelApi.flush()
                subscription.unsubscribe()

                // The Firebase analytics logger's own subscription is ended as well, and a debug
                // line confirms it.
                firebaseAnalyticsLogger.apply {
                    subscription.unsubscribe()
                    logger.d("FirebaseAnalyticsLogger closed")
                }
            }
        }
    }
}
