/*
 * Sends a loaded-image tracking event carrying the image URL and latency, and resolves the tracker
 * from Koin on first use.
 */
package com.eldevan.mountainview.lodging.images

import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import org.koin.java.KoinJavaComponent

class ImageLoadTrackerImpl : ImageLoadTracker {

    private val mixpanelTracker: MixpanelTracker by lazy { KoinJavaComponent.get<MixpanelTracker>(MixpanelTracker::class.java) }

    /**
     * Both properties are put on the contextualized event before track is called, so they are sent
     * with it.
     */
    override fun trackImageLoaded(latencyMillis: Long, url: String) {
        val shell: ContextualMixpanelWrapper = LodgingTrackingEvent.LOADED_IMAGE.contextualize()
        shell.put("image_url", url)
        shell.put("latency_millis", latencyMillis)
        mixpanelTracker.track(shell)
    }
}
