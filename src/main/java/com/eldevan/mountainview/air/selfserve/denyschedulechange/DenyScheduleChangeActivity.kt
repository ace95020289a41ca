/*
 * Android screen for declining a flight schedule change, built on the shared deny activity. It
 * supplies the injected view model and loading dialog factory. It maps each view-model effect to a
 * tracker call plus either coordinator navigation or an error snackbar.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.eldevan.mountainview.air.selfserve.getItineraryId
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeViewModel
import com.eldevan.selfserve.denyschedulechange.Effect
import org.koin.android.ext.android.inject

class DenyScheduleChangeActivity : com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeActivity() {

    /**
     * Resolved from the navigation scope; onCreate finishes the activity when that scope is
     * invalid.
     */
    override val viewModel: DenyScheduleChangeViewModel by unsafeInjectScoped()
    private val coordinatorDeny: DenyScheduleChangeCoordinator by unsafeInjectScoped()
    override val runningBunnyFactory: RunningBunnyDialogFactory by inject()
    private val tracker: ScheduleChangeTracker by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.DenySubmitted -> {
                tracker.submitSchedChangeDeny(
                    effect.departureSelected,
                    effect.arrivalSelected,
                    effect.hasAdditionalInfo
                )
            }
            is Effect.DenySuccessful -> {
                tracker.completeSchedChangeDeny(true)
                // Success is reported to the tracker first, then the coordinator gets the PNR and
                // the raw itinerary id value.
                coordinatorDeny.onScheduleChangeSubmitSuccessful(effect.pnr, getItineraryId().value)
            }
            is Effect.DenyFailed -> {
                tracker.completeSchedChangeDeny(false)
                // On failure the user stays on this screen, with a short message anchored to the
                // content root.
                Snackbar.make(
                    findViewById(android.R.id.content),
                    R.string.request_changes_error,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            is Effect.ChangeDates -> {
                tracker.onTappedSelectTimeWindow()
                // Unlike the success path, the date picker receives the itinerary id wrapper
                // itself, not its value.
                coordinatorDeny.openDatePicker(getItineraryId())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.change_my_flight)

        // finish only schedules closing, so anything placed after this block would still run.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
