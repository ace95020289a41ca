package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.mountainview.tracking.SuperPropertiesRecorder
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixPanelSuperPropertiesRecorderImpl(
    private val mixPanelApi: MixpanelAPI
) : SuperPropertiesRecorder {

    // Removes the super property from the library's persistent super properties; the library
    // holds its own lock and writes the change back.
    override fun unregisterProperty() {
        // Opted-out users are left alone, so nothing is read or written.
        if (mixPanelApi.hasOptedOutTracking()) {
            return
        }
        mixPanelApi.unregisterSuperProperty("subscription_program")
    }
}
