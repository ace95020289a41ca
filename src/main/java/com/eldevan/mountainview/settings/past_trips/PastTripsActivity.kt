/*
 * Hosts the past trips screen: it renders Compose content from a scoped view model and reacts to
 * the view model's one-shot effects. Each effect goes to the scoped coordinator, to a trip summary
 * flow, or to back navigation. The state's loading flag is shown as a modal dialog. Every remote
 * UI navigation call is forwarded to a delegate, which is initialized with this activity during
 * construction.
 */
package com.eldevan.mountainview.settings.past_trips

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.api.converter.toLodgingReservation
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.getKoin

class PastTripsActivity : HopperAppCompatActivity(), RemoteUINavigation {

    /**
     * Every RemoteUINavigation override below forwards to this delegate unchanged.
     */
    private val delegate = EntryPointRemoteUINavigationDelegate()

    /**
     * Comes from the navigation scope, so it is only read after the scope check in onCreate.
     */
    private val viewModel: PastTripsViewModel by unsafeInjectScoped()
    private val coordinator: PastTripsCoordinator by unsafeInjectScoped()

    private val runningBunnyFactory: RunningBunnyDialogFactory by lazy { getKoin().get() }
    /**
     * Lazy, so the dialog is built on first use, and the same instance is reused for every later
     * show and dismiss.
     */
    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create("pastTrips", null, true, Loader.Behavior.Modal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any viewModel or coordinator access, because both come from the scope.
        if (isScopeInvalid()) {
            // scope destroyed, do not continue with the creation of the activity
            finish()
            return
        }

        // The hotel branch does nothing when toLodgingReservation returns null. Car effects pass
        // only the ground booking id on.
        viewModel.effect.observe(this) { effect: Effect ->
            when (effect) {
                is Effect.OnBooking -> coordinator.onBookingDetailsClicked(effect.itinerary)
                is Effect.OnHotel -> effect.appReservation.toLodgingReservation()
                    ?.let { TripSummaryCoordinator.get(this, it).start() }
                is Effect.OnCars -> coordinator.onCarRentalClicked(this, effect.carRental.groundBookingId)
                is Effect.OnBookFlight -> coordinator.onBookFlightClicked(this)
                is Effect.OnBookHotel -> coordinator.onBookHotelClicked(this)
                is Effect.OnBookCar -> coordinator.onBookCarClicked(this)
                is Effect.OnBack -> onBackPressedDispatcher.onBackPressed()
            }
        }

        setContent {
            PastTripsScreen(viewModel)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Maps the state to its loading flag, so the observer sees only that Boolean rather than
        // the whole state.
        viewModel.state.map { it.loading }.observe(this, showLoadingDialog)
    }

    /**
     * A true value shows the modal dialog under a fixed tag, and false dismisses it.
     */
    private val showLoadingDialog =
        Observer<Boolean> { show ->
            if (show) loadingDialog.show(supportFragmentManager, "pastTripsLoadingDialog")
            else loadingDialog.dismiss()
        }

    override fun cleanUpAfterAllFlowClosed() = delegate.cleanUpAfterAllFlowClosed()

    override fun dismiss(contextId: String) = delegate.dismiss(contextId)

    override fun initialize(activity: HopperCoreActivity, logger: Logger) = delegate.initialize(activity, logger)

    override fun pop(contextId: String) = delegate.pop(contextId)

    override fun popAllFlowScreens() = delegate.popAllFlowScreens()

    override fun present(contextId: String, fragment: Fragment, identifier: String) = delegate.present(contextId, fragment, identifier)

    override fun push(contextId: String, fragment: Fragment, identifier: String) = delegate.push(contextId, fragment, identifier)

    override fun terminateAllFlows() = delegate.terminateAllFlows()

    override fun terminateFlow(contextId: String) = delegate.terminateFlow(contextId)

    override fun popAllFlowScreens(contextId: String) = delegate.popAllFlowScreens(contextId)

    /**
     * Runs during construction after the property initializers above it, so delegate already
     * exists when it receives this activity and its logger.
     */
    init {
        initialize(this, logger)
    }
}
