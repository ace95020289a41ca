package com.eldevan.mountainview.experiments

import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.serviceinitializer.ServiceInitializer
import com.eldevan.tracking.MixpanelTracker

internal class ExperimentsTrackingService(private val mixpanelTracker: MixpanelTracker) : ServiceInitializer {

    override fun initialize() {
        // Each emission re-sends one event per entry, so unchanged experiments are tracked again.
        // An empty list sends nothing.
        SavedItem.Experiments.value.latest.subscribe {
            it.userExperiments.featureFlags.orEmpty().forEach { flag ->
                mixpanelTracker.track(AirMixpanelEvent.USER_EXPERIMENTS.contextualize()
                    .put("Name", flag.name)
                    .put("Variant", flag.variant))
            }
        }
    }

}
