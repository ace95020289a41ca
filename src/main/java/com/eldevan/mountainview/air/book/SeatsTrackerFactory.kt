/*
 * Builds the seats-step tracker for the booking flow, with isPostBookingSeats fixed to false, and
 * takes its screen name from the activity passed as parameter 0.
 */
package com.eldevan.mountainview.air.book

import android.app.Activity
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.mountainview.air.book.steps.bookingStepModalTrackerQualifier
import com.eldevan.mountainview.air.book.steps.seats.SeatsTrackerImpl
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SeatsTrackerFactory : Function2<Scope, DefinitionParameters, SeatsTrackerImpl> {
    /**
     * screenName is null when that activity does not implement NamedScreen. The modal tracker is
     * the one registered under bookingStepModalTrackerQualifier. CountdownManager is resolved
     * without the caller's parameters.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): SeatsTrackerImpl = SeatsTrackerImpl(
        screenName = it.get<Activity>(0).let {
            (it as? NamedScreen)?.screenName
        },
        tracker = scope.get<ForwardTrackingTracker> { it },
        isPostBookingSeats = false,
        modalAlertTracker =
            scope.get<ModalAlertTracker>(qualifier = bookingStepModalTrackerQualifier) { it },
        countdownManager = scope.get<CountdownManager>()
    )
}
