/*
 * Sends sign-up analytics events, delegating all other Tracker calls to the wrapped tracker.
 */
package com.eldevan.mountainview.user.registration.onestep

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker

class SignUpTracker(tracker: Tracker) : SignUpActivity.Tracker, Tracker by tracker {

    /**
     * Tags the sign-up event with type onestep.
     */
    override fun trackSignUp() =
        track(AirMixpanelEvent.SIGN_UP.contextualize().put("type", "onestep"))

    override fun trackExistingUserTapped() =
        track(AirMixpanelEvent.SELECTED_EXISTING_USER.contextualize())
}
