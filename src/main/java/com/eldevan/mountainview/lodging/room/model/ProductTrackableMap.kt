package com.eldevan.mountainview.lodging.room.model

import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import java.util.LinkedHashMap

data class ProductTrackableMap(private val trackable : Trackable?) {
    /**
     * Collects the args that appendTrackingArgs adds for trackable into an insertion-ordered map,
     * using a throwaway event shell only as the container.
     */
    val mapTrackables : Map<String, Any?> get() {
        return object : ContextualEventShell() {
            // Kept in a field so the tracking args appended below stay in the returned map
            private val contextMap: MutableMap<String, Any?> = LinkedHashMap()

            override val eventName: String
                get() = ""

            override val context: MutableMap<String, Any?>
                get() = contextMap
        }.appendTrackingArgs(trackable).context
    }
}
