/*
 * Builds the seats tracker for a Koin definition from the activity at position 0 of the caller's
 * parameters, a forward tracking tracker, and a modal alert tracker under the booking-step
 * qualifier.
 */
package com.eldevan.mountainview.air.book.rebooking

import android.app.Activity
import com.eldevan.mountainview.air.book.steps.bookingStepModalTrackerQualifier
import com.eldevan.mountainview.air.book.steps.seats.SeatsTrackerImpl
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SeatsTrackerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The screen name is null when the activity does not implement NamedScreen. Each tracker gets
     * the caller's parameters through its own wrapper.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SeatsTrackerImpl(
        (parameters.get<Activity>(0) as? NamedScreen)?.screenName,
        scope.get<ForwardTrackingTracker>(null, SeatsTrackerForwardParameters(parameters)),
        false,
        scope.get<ModalAlertTracker>(bookingStepModalTrackerQualifier, SeatsTrackerModalParameters(parameters)),
        null,
    )
}
