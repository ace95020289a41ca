/*
 * Adapts the shared schedule-change screen for this app: the view model and trip-cancel
 * coordinator come from scoped injection, and the airline-website effect is sent to the
 * coordinator.
 */
package com.eldevan.mountainview.air.selfserve.schedulechange

import android.os.Bundle
import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.selfserve.manageschedulechange.Effect
import com.eldevan.selfserve.manageschedulechange.ManageScheduleChangeViewModel

class ManageScheduleChangeActivity : com.eldevan.selfserve.manageschedulechange.ManageScheduleChangeActivity() {
    override val viewModel: ManageScheduleChangeViewModel by unsafeInjectScoped()
    private val coordinator: TripCancelCoordinator by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        // The base class handles every effect before this subclass reacts to it.
        super.consume(effect)

        when (effect) {
            is Effect.CopyAndGoToAirlineWebsite -> coordinator.openAirlineWebsite(url = effect.url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from this app's resources and is set after base setup has run.
        setTitle(R.string.cancel_my_trip)
    }
}
