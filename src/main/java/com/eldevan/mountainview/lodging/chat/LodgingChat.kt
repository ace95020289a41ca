/*
 * Contract for opening a chat about a lodging reservation from an activity, tagged with an event
 * and with tracking properties.
 */
package com.eldevan.mountainview.lodging.chat

import android.app.Activity
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.tracking.event.Trackable

interface LodgingChat {

    enum class  LodgingChatEvent {
        LodgingReservationContactChat
    }

    fun showChat(event: LodgingChatEvent, activity: Activity, lodgingReservation: LodgingReservation, trackingProperties: Trackable)
}
