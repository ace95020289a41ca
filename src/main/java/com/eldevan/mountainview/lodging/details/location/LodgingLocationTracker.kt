/*
 * Tracking hooks for the map screen, called when it is shown and when it is closed.
 */
package com.eldevan.mountainview.lodging.details.location

interface LodgingLocationTracker {
    fun viewedMap()
    fun closedMap()
}
