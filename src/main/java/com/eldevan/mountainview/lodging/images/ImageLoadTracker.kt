/*
 * Reports that an image loaded, with its latency in milliseconds and URL.
 */
package com.eldevan.mountainview.lodging.images

interface ImageLoadTracker {
    fun trackImageLoaded(latencyMillis: Long, url: String)
}
