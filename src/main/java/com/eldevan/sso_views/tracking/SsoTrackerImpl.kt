/*
 * Builds and sends single sign-on tracking events, forwarding every other Tracker member to the
 * injected tracker. Each callback makes a fresh event, adds its properties, then sends it.
 */
package com.eldevan.sso_views.tracking

import com.eldevan.tracking.Tracker

class SsoTrackerImpl(
    tracker: Tracker
) : SsoTracker, Tracker by tracker {
    override fun onSsoCancelled() {
        // The provider value is fixed here, so both events always report "google".
        var event = SsoTrackingEvent.AUTHV2_FRONTEND_SSO_CANCELLED
            .contextualize()
        event.put("provider", "google")

        this.track(event)
    }

    override fun onSsoError(errorCode: String) {
        var event = SsoTrackingEvent.AUTHV2_FRONTEND_SSO_ERROR
            .contextualize()
        event.put("provider", "google")
        // The caller's error code is sent unchanged as the reason.
        event.put("reason", errorCode)

        this.track(event)
    }
}
