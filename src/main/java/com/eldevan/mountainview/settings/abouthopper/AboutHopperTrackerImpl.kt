/*
 * Turns each tracker call into exactly one Mixpanel event by contextualizing a fixed event
 * constant and passing it to the shared `MixpanelTracker`.
 */
package com.eldevan.mountainview.settings.abouthopper

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.tracking.MixpanelTracker

class AboutHopperTrackerImpl(private val mixpanelTracker: MixpanelTracker) : AboutHopperTracker {

    override fun trackAboutHopperViewed() {
        // The view event comes from the shared event set, while both link clicks use air events.
        mixpanelTracker.track(SharedMixpanelEvent.VIEWED_ABOUT_HOPPER.contextualize())
    }

    override fun trackTermsClicked() {
        mixpanelTracker.track(AirMixpanelEvent.TERMS_OF_SERVICE.contextualize())
    }

    override fun trackPrivacyPolicyClicked() {
        mixpanelTracker.track(AirMixpanelEvent.PRIVACY_POLICY.contextualize())
    }


}
