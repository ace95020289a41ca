/*
 * Contract for logging takeover views and button actions, each optionally carrying extra tracking
 * arguments.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.tracking

import com.eldevan.tracking.event.Trackable

interface PostBookingTakeoverTracker {

    fun viewedTakeover(trackingArgs: Trackable? = null)

    fun takeoverAction(buttonChoice: ButtonChoice, status: TakeoverStatus, trackingArgs: Trackable? = null)
}
