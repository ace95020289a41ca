/*
 * Declares the tracking calls for lodging watches: failures to add or remove a watch, and a
 * completed change of watch state.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.event.Trackable
import org.joda.time.Period

interface WatchTracker {
    fun trackAddWatchError(lodgingId: String, source: String, screen: String, error: Throwable)
    fun trackRemoveWatchError(lodgingId: String, source: String, screen: String, error: Throwable)
    /**
     * interaction and period default to null so callers can leave them out; trackables are passed
     * on to the tracked event.
     */
    fun trackWatchStateChanged(watched: Boolean, watchType: WatchType, interaction: Interaction? = null, period: Period? = null, vararg trackables: Trackable)
}
