/*
 * Declares a reporter for failed image loads with an optional URL, an optional error and extra
 * trackables.
 */
package com.eldevan.mountainview.homes.core.tracking

import com.eldevan.tracking.event.Trackable

interface ImageLoadTracker {
    fun trackLoadFailedImage(url: String?, throwable: Throwable?, vararg trackables: Trackable)
}
