package com.eldevan.mountainview.lodging.impossiblyfast.room

import com.eldevan.mountainview.lodging.tracking.Screen

/**
 * Tracks how the room-selection flow of a cover loaded.
 */
interface SelectRoomTracker {
    fun trackError(cause: Throwable, uiLink: String, screen: Screen)

    /**
     * cacheHit is true when the flow was already in the flow cache.
     */
    fun trackSuccess(cacheHit: Boolean)
}
