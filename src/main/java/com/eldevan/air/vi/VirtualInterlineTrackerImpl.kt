/*
 * Sends each virtual interline interaction to Mixpanel as a contextualized event. Each method maps
 * to one fixed event, and the class keeps no state of its own.
 */
package com.eldevan.air.vi

import com.eldevan.air.vi.tracking.VirtualInterlineEvents
import com.eldevan.tracking.MixpanelTracker

/**
 * Each call tracks at once; this class does not batch or deduplicate events.
 */
class VirtualInterlineTrackerImpl(private val mixpanelTracker: MixpanelTracker) :
    VirtualInterlineTracker {
    override fun exclusiveFaresBannerCTATapped() {
        mixpanelTracker.track(VirtualInterlineEvents.VI_TAPPED_EXCLUSIVE_FARES_EMBEDDED.contextualize())
    }

    override fun exclusiveFaresDrawerCTATapped() {
        mixpanelTracker.track(VirtualInterlineEvents.VI_TAPPED_EXCLUSIVE_FARES_DRAWER.contextualize())
    }

    override fun exclusiveFaresDrawerViewed() {
        mixpanelTracker.track(VirtualInterlineEvents.VI_VIEWED_EXCLUSIVE_FARES_DRAWER.contextualize())
    }

    override fun nonVISliceOptionTapped() {
        mixpanelTracker.track(VirtualInterlineEvents.TAPPED_VI_BANNER_ON_NONVI_SLICE_OPTION.contextualize())
    }
}
