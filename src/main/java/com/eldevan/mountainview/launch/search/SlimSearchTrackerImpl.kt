/*
 * Sends home-screen search analytics. Each method contextualizes a launch event, casts it to
 * ContextualEventShell so it can attach a property, and then tracks it through the delegated
 * Tracker. The companion function turns feature types into their tracking strings.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.launch.singlePageLaunch.search.FeatureType
import com.eldevan.launch.singlePageLaunch.search.SlimSearchTracker
import com.eldevan.mountainview.utils.mixpanel.LaunchMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class SlimSearchTrackerImpl(val tracker: Tracker) : SlimSearchTracker, Tracker by tracker {

    override fun tappedSearchInputField(featureType: FeatureType) {
        // The cast throws ClassCastException if contextualize returns any other implementation.
        val event = (LaunchMixpanelEvent.HOME_SCREEN_SEARCH_INPUT_TAPPED
                .contextualize() as ContextualEventShell)
                .apply { put("feature_type", getTrackingConstant(featureType)) }
        event.track()
    }

    override fun tappedSearch(type: FeatureType) {
        val event = (LaunchMixpanelEvent.HOME_SCREEN_SEARCH_CTA
                .contextualize() as ContextualEventShell)
                .apply { put("feature_type", getTrackingConstant(type)) }
        event.track()
    }

    override fun viewedTabs(type: ArrayList<FeatureType>) {
        val event = (LaunchMixpanelEvent.VIEWED_HOMESCREEN_APP_BUTTONS
                .contextualize() as ContextualEventShell)
                .apply { put("button_names", type.map { getTrackingConstant(it) }) }
        event.track()
    }

    companion object {

        @JvmStatic
        fun getTrackingConstant(type: FeatureType): String = when (type) {
            FeatureType.Hotels -> "hotels"
            FeatureType.Flights -> "flights"
            // Cars is reported as "ground", not "cars".
            FeatureType.Cars -> "ground"
            FeatureType.Homes -> "homes"
        }
    }
}
