/*
 * Adapts a shared seats-selection screen to this app and routes each Effect its view model emits
 * to analytics through Tracker, to SeatsSelectionCoordinator for navigation, or to both. The view
 * model and the dialog factory come from an injected scope and are exposed to the base class
 * through the overrides below. On creation the activity closes itself when that scope is invalid.
 * After creation it may attach a booking countdown.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection

import android.os.Bundle
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.selection.Effect
import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.mountainview.air.book.steps.bookingStepModalTrackerQualifier
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.booking.CountdownSetupDelegate
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.Trackable

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SeatsSelectionActivity : com.eldevan.air.seats.selection.SeatsSelectionActivity(), NamedScreen {

    /**
     * Injected through a scoped property delegate; onCreate finishes the activity when the scope
     * behind these delegates is invalid.
     */
    private val viewModelDelegate by unsafeInjectScoped<SeatsSelectionViewModel>()

    private val runningBunnyFactoryDelegate by unsafeInjectScoped<RunningBunnyDialogFactory>()

    private val coordinatorDelegate by unsafeInjectScoped<SeatsSelectionCoordinator>()

    private val trackerDelegate by unsafeInjectScoped<Tracker>()

    private val modalAlertTrackerDelegate by unsafeInjectScoped<ModalAlertTracker>(bookingStepModalTrackerQualifier)

    override val screenName: String = "SeatsSelection"

    override val runningBunnyFactory: RunningBunnyDialogFactory
        get() = runningBunnyFactoryDelegate

    override val viewModel: SeatsSelectionViewModel
        get() = viewModelDelegate

    /**
     * OpenSeatsMapWebView is tracked before the coordinator opens the map. OnSeatsChosen and
     * OnSeatMapLoaded are only tracked and change no screen. The price breakdown and both continue
     * effects go only to the coordinator.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.ViewSeatsPriceBreakdown -> {
                coordinatorDelegate.onViewSeatsPriceBreakdown(seatsSelection = effect.seatsSelection)
            }

            is Effect.ContinueToPayment -> coordinatorDelegate.onContinueToPaymentWithSeats(effect.seatsSelection)

            is Effect.ContinueWithoutSeats -> coordinatorDelegate.onContinueToPaymentWithoutSeats()

            is Effect.OnSeatsChosen -> {
                trackerDelegate.onChoseFromSeatMap(effect.seatsSelection)
            }

            is Effect.OpenSeatsMapWebView -> {
                trackerDelegate.onTappedSeatMap()
                coordinatorDelegate.onOpenSeatsMapWebView(effect.segment, effect.hasVisitedSeatMap)
            }

            is Effect.OnSeatMapLoaded -> {
                trackerDelegate.onViewedSeatSelection(effect.properties)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not end onCreate, so any code added after this check would still run.
        if (isScopeInvalid()) finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing extra defaults to false, so the countdown is attached only when the launching
        // intent sets IS_BOOKING_KEY to true.
        if (intent.getBooleanExtra("IS_BOOKING_KEY", false)) {
            CountdownSetupDelegate(
                this,
                this,
                modalAlertTrackerDelegate,
                bindings.countdownContainer
            )
        }
    }

    /**
     * consume calls three of these five methods.
     */
    interface Tracker {
        fun onChoseFromSeatMap(seatsSelection: SeatsSelection)
        fun onViewedSeatSelection(properties: Trackable?)
        fun onTappedSeatMap()
        fun onSkippedSeatsSelection(properties: Trackable?)
        fun onConfirmedSeatsSelection(seatsSelection: SeatsSelection)
    }
}
