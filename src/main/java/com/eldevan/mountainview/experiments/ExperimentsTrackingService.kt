package com.eldevan.mountainview.experiments

import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.serviceinitializer.ServiceInitializer
import com.eldevan.tracking.MixpanelTracker

internal class ExperimentsTrackingService(private val mixpanelTracker: MixpanelTracker) : ServiceInitializer {

    override fun initialize() {
        // Each emission re-sends one event per entry, so unchanged experiments are tracked again.
        // An empty map sends nothing.
        SavedItem.Experiments.value.latest.subscribe {
            it.experiments.forEach { (key, value) ->
                mixpanelTracker.trackEvent(MixpanelTracker.USER_EXPERIMENTS, hashMapOf(
                    "Name" to key,
                    "Variant" to value
                ) as Map<String, Any>?)
            }
        }
    }

}
