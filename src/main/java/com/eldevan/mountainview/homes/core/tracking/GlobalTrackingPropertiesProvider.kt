/*
 * Holds session-wide tracking values that every homes tracker reads. Setters hand each write to a
 * private single-thread executor, so writes happen later but in the order they were called.
 * Readers use the volatile fields directly.
 */
package com.eldevan.mountainview.homes.core.tracking

import com.eldevan.tracking.event.Trackable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

// Properties are set on a single-threaded executor
class GlobalTrackingPropertiesProvider() {

    /**
     * Volatile makes a write from the executor thread visible to tracker coroutines on other
     * threads.
     */
    @Volatile
    internal var mapSearchSessionId: String? = null
    @Volatile
    internal var entryTrackingProperties: Trackable? = null

    private val coroutineScope = CoroutineScope(
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    )

    /**
     * The assignment is queued rather than immediate, so an event tracked right after this call
     * may still see the previous value.
     */
    fun setMapSearchSessionId(mapSearchSessionId: String?) {
        coroutineScope.launch {
            this@GlobalTrackingPropertiesProvider.mapSearchSessionId = mapSearchSessionId
        }
    }

    fun setEntryTrackingProperties(entryTrackingProperties: Trackable?) {
        coroutineScope.launch {
            this@GlobalTrackingPropertiesProvider.entryTrackingProperties =
                entryTrackingProperties
        }
    }
}
