/*
 * Turns the effects emitted by the shared trip-cancel screen into navigation through an injected
 * coordinator and analytics through an injected tracker. The base class's consume runs first for
 * each effect. The when then runs at most one branch, chosen by the effect's type. Handing off to
 * the airline or legacy cancel flow, or receiving Aborted, also finishes this activity. Koin
 * resolves each dependency with this activity as a parameter.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.Effect
import com.eldevan.air.cancel.TripCancelGenericActivity
import com.eldevan.air.cancel.TripCancelGenericViewModel
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TripCancelActivity : TripCancelGenericActivity() {

    override val viewModel: TripCancelGenericViewModel by inject { parametersOf(this) }

    /**
     * The tracker is given the activity and the "TripCancel" string as injection parameters.
     */
    private val tracker: TripCancelTracker by inject { parametersOf(this, "TripCancel") }

    val coordinator: TripCancelCoordinator by inject { parametersOf(this) }

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()

    override fun consume(effect: Effect) {
        // The base class handles the effect before the branches below add navigation and tracking
        // on top of it.
        super.consume(effect)

        when {
            effect is Effect.OpenTripDetails -> {
                coordinator.openTripDetails(effect.itineraryId)
            }
            effect is Effect.OnCancelComplete -> {
                // The completion is tracked before the coordinator acts on the outcome.
                tracker.completedTripCancel(effect.cancellationOption, effect.success)
                coordinator.onCancelComplete(effect.success, effect.itineraryId, effect.cancellationOption)
            }
            effect is Effect.NavigateToAirlineCancel -> {
                coordinator.openAirlineCancel(effect.itineraryId)
                // The screen closes once the other cancel flow has been opened.
                finish()
            }
            effect is Effect.NavigateToCancelledError -> {
                coordinator.openCancelledError(effect.itineraryId)
            }
            effect is Effect.NavigateToContactSupport -> {
                coordinator.openCancelLoadingError(effect.itineraryId)
            }
            effect is Effect.NavigateToLegacyCancel -> {
                coordinator.openLegacyCancel()
                finish()
            }
            effect is Effect.TrackViewedCancel -> {
                tracker.viewedTripCancel(effect.cancellationOption)
            }
            effect == Effect.Aborted -> {
                finish()
            }
            effect == Effect.TrackCancelSubmitted -> {
                tracker.submittedCancellation()
            }
        }
    }
}
