/*
 * Closed set of one-off events the no-room-match sheet reacts to: tracking, continuing a booking
 * session, or dismissal.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.google.gson.JsonElement

sealed class Effect {
    data class onStartTakeover(val trackingProperties: JsonElement?) : Effect()
    data class OnContinueBooking(val sessionId: String, val trackingProperties: JsonElement?) : Effect()
    object OnDismiss : Effect()
}
