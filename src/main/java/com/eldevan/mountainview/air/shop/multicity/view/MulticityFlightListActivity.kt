/*
 * Shows the flight list for one leg of a multicity search, building on the base flight-list
 * activity. Scoped dependencies are wired in through lazy delegates, and the activity reacts to
 * effects emitted by the view model. The companion intent() chooses the activity class by slice
 * index and attaches the params. onCreate checks that the scope is valid before it reads any
 * delegate, then reports the slice as created unless the list is VI-filtered. onDestroy mirrors
 * this: it reports the slice as finished and closes the tracking subscriptions. consume() runs the
 * base handler first, then adds tracking, navigation and dialogs for each effect.
 */
package com.eldevan.mountainview.air.shop.multicity.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.eldevan.air.models.TripType
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.NGSFlightListFragmentAdapter
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.air.vi.VirtualInterlineTracker
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.instrumentation.instrumentationAddTiming
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.shop.multicity.navigation.MulticitySliceIndexCoordinator
import com.eldevan.mountainview.air.shop.shopBannersQualifier
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.parametersOf

/**
 * Flight list for one slice of a multicity search. The slice index and the VI-filter flag come
 * from the "EXTRA_PARAMS" intent extra set by intent(). Scoped dependencies resolve on first read,
 * so none are touched before the scope check in onCreate.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal open class MulticityFlightListActivity : NGSFlightListActivity() {
    /**
     * The override reads through this delegate, so the scoped lookup happens on first read rather
     * than at construction.
     */
    private val viewModelDelegate = unsafeInjectScoped<NGSFlightListViewModel>()
    final override val viewModel: NGSFlightListViewModel by viewModelDelegate

    /**
     * shopBannersQualifier is passed as a Koin parameter when the banners view model is first
     * resolved.
     */
    private val bannersViewModelDelegate: Lazy<BannersViewModel> = unsafeInjectScoped {
        parametersOf(shopBannersQualifier)
    }
    final override val bannersViewModel: BannersViewModel by bannersViewModelDelegate

    private val bannersCoordinatorDelegate = unsafeInjectScoped<BannersCoordinator>()
    final override val bannersCoordinator: BannersCoordinator by bannersCoordinatorDelegate

    private val bannersTrackerDelegate = unsafeInjectScoped<BannersTracker>()
    final override val bannersTracker: BannersTracker by bannersTrackerDelegate

    final override val screenName: String = "MultiCity Flight List"
    final override val runningBunnyId: String = "multiCityToFlightList"

    private val multicitySliceIndexCoordinatorDelegate =
        unsafeInjectScoped<MulticitySliceIndexCoordinator>()

    /**
     * Read lazily; intent() puts the params as a Parcelable. An absent extra throws on first
     * access, which is in onCreate.
     */
    private val multicitySliceViewParamsDelegate = lazy {
        intent.getParcelableExtra<MulticitySliceViewParams>("EXTRA_PARAMS") as MulticitySliceViewParams
    }

    private val coordinatorDelegate = unsafeInjectScoped<FlightsCoordinator>()

    private val walletCoordinator: WalletCoordinator by unsafeInjectScoped()

    private val exclusiveFaresFlightsCoordinatorDelegate =
        unsafeInjectScoped<ExclusiveFaresFlightsCoordinator>()

    private val flightsBackMenuCoordinator: FlightsBackMenuCoordinator by unsafeInjectScoped()

    private val trackerDelegate = unsafeInjectScoped<FlightListTracker>()
    private val tracker: FlightListTracker by trackerDelegate

    private val passengerTrackerDelegate = unsafeInjectScoped<PassengerTracker>()

    private val bookingExperimentsManager: BookingExperimentsManager by unsafeInjectScoped()

    /**
     * The logger is created only on its first use, which happens when a LoadedFlightList effect
     * carries instrumentation.
     */
    private val loggerDelegate = lazy { getLogger(MulticityFlightListActivity::class.java.simpleName) }

    private val adapterDelegate = unsafeInjectScoped<NGSFlightListFragmentAdapter>()

    /**
     * This is a getter rather than a `by` delegate, but each read still goes through the scoped
     * lazy and returns the same instance after the first.
     */
    final override val adapter: NGSFlightListFragmentAdapter
        get() = adapterDelegate.value

    private val tabSelectedListenerDelegate = unsafeInjectScoped<TabLayout.OnTabSelectedListener>()

    final override val tabSelectedListener: TabLayout.OnTabSelectedListener
        get() = tabSelectedListenerDelegate.value

    private val viTracker: VirtualInterlineTracker by unsafeInjectScoped()

    /**
     * The base class handles every effect before this when runs, so the empty branches leave those
     * effects to the base handling alone.
     */
    final override fun consume(effect: Effect) {
        super.consume(effect)
        when (effect) {
            // Handled by the base class alone.
            is Effect.ShowExclusiveFaresTakeover -> {}
            is Effect.LoadedFlightList -> {
                // Adds a timing mark to the effect's instrumentation before any tracking is sent.
                effect.instrumentationAddTiming("OutboundFlightListActivityConsume")

                // The active filter count is stored in the funnel data first, so the first-loaded
                // event is sent after it. false is passed as the third argument. The duration is
                // null when the effect has no instrumentation.
                tracker.setInboundFiltersFunnelTrackingData(effect.activeFiltersCount)
                tracker.trackFlightListFirstLoaded(
                    effect.contextTrackingProperties,
                    effect.resultsTrackingProperties,
                    false,
                    effect.instrumentation?.durationTotalMillis()
                )
                effect.instrumentation?.let {
                    loggerDelegate.value.d(it.toString())
                }
            }

            is Effect.ViewedFlightList -> {
                // Under the outbound-filters key, this attaches a trackable with
                // active_filters_count; for example, 3 active filters gives active_filters_count =
                // 3. It is attached before the viewed event is tracked.
                tracker.addForwardTrackingInfo(
                    "com.eldevan.mountainview.booking.EXTRA_OUTBOUND_FILTERS",
                    trackable { put("active_filters_count", effect.activeFiltersCount) }
                )
                tracker.trackFlightListViewed(effect.contextTrackingProperties, effect.hasWalletToggle)
            }

            Effect.OpenFiltersSelection -> {
                // Opens filter selection with a null first argument and "flights" as the second.
                coordinatorDelegate.value.selectFilters(null, "flights")
            }

            Effect.OpenDatesSelection -> {
                tracker.trackFlightListOpenDatesSelection()
                coordinatorDelegate.value.selectDates(TripType.RoundTrip)
            }
            is Effect.OnSortChanged -> {
                tracker.trackOnSortChanged(effect.sort)
            }
            is Effect.ShowFrequentFlyerPopup -> {
                // The popup is tracked before the dialog is built. The dialog is cancelable, so
                // back or an outside tap closes it.
                passengerTrackerDelegate.value.onFrequentFlyerPopup()
                MaterialAlertDialogBuilder(this, com.eldevan.remote_ui.R.style.MountainViewMaterialDialogRoundedWhiteBg)
                    .run {
                        setIcon(com.eldevan.remote_ui.R.drawable.modal_feature_frequent_flyer)
                        setTitle(com.eldevan.mountainview.play.R.string.frequent_flyer_title)
                        setMessage(com.eldevan.mountainview.play.R.string.frequent_flyer_body)
                        setCancelable(true)

                        // The OK button is set on the created AlertDialog with a no-op listener,
                        // so tapping it only dismisses the dialog. The first run returns that
                        // dialog, and the second run shows it.
                        val alertDialog = this.create()

                        alertDialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            getString(com.eldevan.mountainview.play.R.string.frequent_flyer_btn_ok_label)
                        ) { _, _ -> }
                        alertDialog
                    }.run { show() }
            }
            is Effect.ShowInfoMessage -> {
                // An indefinite snackbar stays on the coordinator layout until it is dismissed or
                // replaced.
                Snackbar.make(
                    bindings.coordinatorLayout,
                    effect.messageId,
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
            is Effect.NearbyDateLoadComplete -> {
            }
            is Effect.TappedNearbyDate -> {
            }
            is Effect.ConciergeCtaScrollEvent -> {
            }
            is Effect.OnShowTakeover -> {
                // The takeover from the effect is handed to the flights coordinator unchanged.
                coordinatorDelegate.value.onShowTakeover(effect.takeover)
            }
            Effect.LaunchedRunningBunny -> {
            }
            is Effect.ShowedRunningBunny -> {
            }
            Effect.TryAgain -> {
            }
            is Effect.ToggleWalletFilter -> {
                // Only the toggle change is tracked here.
                tracker.trackWalletToggleChange()
            }
            is Effect.OpenSortSelection -> {
            }
            is Effect.ShowRemoteUIFlow -> {
            }
        }
    }

    /**
     * The exclusive-fares filters are reset before the base back handling runs, so they are
     * cleared whenever back leaves this list.
     */
    final override fun onBackPressed() {
        exclusiveFaresFlightsCoordinatorDelegate.value.resetExclusiveFaresFilters()
        super.onBackPressed()
    }

    final override fun onCreate(bundle: Bundle?) {
        // If the scope is no longer valid, the activity finishes before this class reads any
        // scoped delegate or the params extra.
        super.onCreate(bundle)
        if (isScopeInvalid()) {
            finish()
            return
        }

        // VI-filtered lists never report to the slice index coordinator. Otherwise the coordinator
        // receives the slice index from the params, for example 1 for a list opened through
        // intent() with index 1.
        if (!multicitySliceViewParamsDelegate.value.isViFilter) {
            multicitySliceIndexCoordinatorDelegate.value.onFlightListCreated(
                multicitySliceViewParamsDelegate.value.multicitySliceIndex
            )
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs only while the scope is still valid, because the tracker is resolved from
        // that scope.
        if (!isScopeInvalid()) {
            val mixpanelApiWrapper = tracker.mixpanelProvider.mixpanelApiWrapper
            // Pending events are flushed before the wrapper's subscription is unsubscribed. The
            // Firebase logger's subscription is closed after that, and its closing is logged.
            mixpanelApiWrapper.mixpanelApi.flush()
            mixpanelApiWrapper.subscription.unsubscribe()
            val firebaseAnalyticsLogger = mixpanelApiWrapper.firebaseAnalyticsLogger
            firebaseAnalyticsLogger.subscription.unsubscribe()
            firebaseAnalyticsLogger.logger.d("FirebaseAnalyticsLogger closed")
            // Reports the slice as finished under the same isViFilter condition as in onCreate, so
            // each created report is matched by a finished one.
            if (!multicitySliceViewParamsDelegate.value.isViFilter) {
                multicitySliceIndexCoordinatorDelegate.value.onFlightListFinished(
                    multicitySliceViewParamsDelegate.value.multicitySliceIndex
                )
            }
        }
    }

    companion object {
        /**
         * Slice index 0 opens MulticityFirstFlightListActivity, and any other index opens this
         * class. In both cases the params go under "EXTRA_PARAMS", the key the params delegate
         * reads.
         */
        fun intent(context: Context, params: MulticitySliceViewParams): Intent {
            val intent = if (params.multicitySliceIndex == 0) {
                Intent(context, MulticityFirstFlightListActivity::class.java)
            } else {
                Intent(context, MulticityFlightListActivity::class.java)
            }
            return intent.putExtra("EXTRA_PARAMS", params)
        }
    }
}
