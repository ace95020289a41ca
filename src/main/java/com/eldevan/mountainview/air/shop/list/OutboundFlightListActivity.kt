/*
 * Shows the outbound leg of a flight search by extending NGSFlightListActivity and resolving its
 * collaborators through scoped injection. The base class emits Effect values into consume, which
 * passes each one to the base handler first and then turns it into tracking calls,
 * FlightsCoordinator navigation, dialogs, a snackbar or a takeover sheet. onCreate closes the
 * screen when isScopeInvalid() reports true, onBackPressed clears exclusive fares filters before
 * the base back handling runs, and onDestroy flushes and unsubscribes the analytics wrapper only
 * while the scope is still valid.
 */
package com.eldevan.mountainview.air.shop.list

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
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
import com.eldevan.air.vi.views.ExclusiveFaresTakeover
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.mountainview.air.shop.shopBannersQualifier
import com.eldevan.instrumentation.instrumentationAddTiming
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal class OutboundFlightListActivity : NGSFlightListActivity() {

    override val logger by lazy { getLogger("OutboundFlightListActivity") }

    companion object {

        /**
         * Builds an explicit Intent with no extras, so the screen gets its state from injected
         * scoped objects rather than from the launching Intent.
         */
        fun intent(context: Context): Intent = Intent(context, OutboundFlightListActivity::class.java)
    }

    override val runningBunnyId: String = "outboundFlightList"

    /**
     * Like the other delegated properties here, this is resolved through unsafeInjectScoped, so it
     * depends on the navigation scope that onCreate and onDestroy test with isScopeInvalid().
     */
    override val viewModel: NGSFlightListViewModel by unsafeInjectScoped()

    /**
     * Passes shopBannersQualifier to the injection factory as a Koin parameter, so this banners
     * view model is resolved with that qualifier value.
     */
    override val bannersViewModel: BannersViewModel by unsafeInjectScoped(parameters = { parametersOf(shopBannersQualifier) })

    override val bannersCoordinator: BannersCoordinator by unsafeInjectScoped()

    override val bannersTracker: BannersTracker by unsafeInjectScoped()

    private val coordinator: FlightsCoordinator by unsafeInjectScoped()

    private val exclusiveFaresFlightsCoordinator: ExclusiveFaresFlightsCoordinator by unsafeInjectScoped()

    @Suppress("unused")
    private val flightsBackMenuCoordinator: FlightsBackMenuCoordinator by unsafeInjectScoped()

    @Suppress("unused")
    private val walletCoordinator: WalletCoordinator by unsafeInjectScoped()

    private val tracker: FlightListTracker by unsafeInjectScoped()

    private val passengerTracker: PassengerTracker by unsafeInjectScoped()

    private val bookingExperimentsManager: BookingExperimentsManager by unsafeInjectScoped()

    override val adapter: NGSFlightListFragmentAdapter by unsafeInjectScoped()

    override val tabSelectedListener: TabLayout.OnTabSelectedListener by unsafeInjectScoped()

    private val virtualInterlineTracker: VirtualInterlineTracker by unsafeInjectScoped()

    /**
     * Calls super before the when block, so the base class's handling of every effect runs before
     * this screen's tracking and navigation; effects that need nothing extra are listed explicitly
     * in a shared no-op branch.
     */
    override fun consume(effect: Effect) {
        super.consume(effect)
        when (effect) {
            is Effect.LoadedFlightList -> {
                effect.instrumentationAddTiming("OutboundFlightListActivityConsume")

                // Passes the number of active filters from the loaded list, for example 2, to the
                // tracker before the first-load event is sent.
                tracker.setInboundFiltersFunnelTrackingData(effect.activeFiltersCount)
                // The duration argument is null when the effect has no instrumentation, because of
                // the safe call.
                tracker.trackFlightListFirstLoaded(
                    effect.contextTrackingProperties,
                    effect.resultsTrackingProperties,
                    effect.showNearbyDates,
                    effect.instrumentation?.durationTotalMillis()
                )

                // Logs the instrumentation at debug level only when it is present.
                effect.instrumentation?.also { logger.d(it.toString()) }
            }
            is Effect.ViewedFlightList -> {
                // Stores a trackable map under the outbound filters extra key, for example
                // "Directional Filters Applied" = 3 when three filters are active, so later
                // tracking can carry this count forward.
                tracker.addForwardTrackingInfo(
                    "com.eldevan.mountainview.booking.EXTRA_OUTBOUND_FILTERS",
                    trackable({
                        put("Directional Filters Applied", effect.activeFiltersCount)
                    }))
                tracker.trackFlightListViewed(
                    effect.contextTrackingProperties,
                    effect.hasWalletToggle
                )
            }
            is Effect.OpenFiltersSelection -> coordinator.selectFilters(null, "flights")
            is Effect.OpenDatesSelection -> {
                tracker.trackFlightListOpenDatesSelection()
                // The dates selection event is tracked before navigation, and null is passed as
                // the first argument, as in the filters call above.
                coordinator.selectDates(null)
            }
            is Effect.OnSortChanged -> tracker.trackOnSortChanged(effect.sort)
            is Effect.ShowFrequentFlyerPopup -> {
                passengerTracker.onFrequentFlyerPopup()
                // The dialog is cancelable, and the positive button has an empty listener, so
                // tapping it only dismisses the dialog through AlertDialog's default behaviour.
                MaterialAlertDialogBuilder(
                    this,
                    com.eldevan.remote_ui.R.style.MountainViewMaterialDialogRoundedWhiteBg
                )
                    .setIcon(com.eldevan.remote_ui.R.drawable.modal_feature_frequent_flyer)
                    .setTitle(R.string.frequent_flyer_title)
                    .setMessage(R.string.frequent_flyer_body)
                    .setCancelable(true)
                    .create().apply {
                        setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.frequent_flyer_btn_ok_label)
                        ) { _, _ -> }
                    }.show()
            }
            is Effect.ShowInfoMessage -> Snackbar.make(
                bindings.coordinatorLayout,
                effect.messageId,
                Snackbar.LENGTH_INDEFINITE
            ).show()
            is Effect.OnShowTakeover -> coordinator.onShowTakeover(effect.takeover)
            is Effect.ToggleWalletFilter -> {
                // Only the tracking event happens here; this override does nothing else for the
                // toggle.
                tracker.trackWalletToggleChange()
            }
            // Continue shows the exclusive fares; cancel only closes the sheet.
            is Effect.ShowExclusiveFaresTakeover -> ExclusiveFaresTakeover(
                this,
                effect.title,
                effect.subtitle,
                effect.continueCtaText,
                effect.cancelCtaText
            ) { exclusiveFaresFlightsCoordinator.showExclusiveFares() }.show()

            is Effect.LaunchedRunningBunny,
            is Effect.ShowedRunningBunny,
            is Effect.NearbyDateLoadComplete,
            is Effect.TappedNearbyDate,
            is Effect.ShowRemoteUIFlow,
            is Effect.OpenSortSelection,
            is Effect.TryAgain,
            is Effect.ConciergeCtaScrollEvent -> {
                // Do nothing
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() runs after super.onCreate and does not return early, so the base setup has
        // already happened and the activity only closes afterwards.
        if (isScopeInvalid()) finish()
    }

    override fun onBackPressed() {
        // reset exclusiveFaresFilters
        exclusiveFaresFlightsCoordinator.resetExclusiveFaresFilters()
        // Filters are reset before super.onBackPressed, so they are cleared even if the base
        // handling finishes the activity.
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // When the scope is invalid, the analytics teardown below is skipped completely.
        if (isScopeInvalid()) return

        // Pending analytics events are flushed before the subscriptions are cancelled, so events
        // queued on this screen are not lost when it is destroyed.
        with(tracker.mixpanelProvider.mixpanelApiWrapper) {
            mixpanelApi.flush()
            subscription.unsubscribe()
            firebaseAnalyticsLogger.subscription.unsubscribe()
            firebaseAnalyticsLogger.logger.d("FirebaseAnalyticsLogger closed")
        }
    }
}
