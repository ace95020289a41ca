/*
 * Outcomes of the registration loader: success, or failure carrying a message to show.
 */
package com.eldevan.user.registration.loader

import com.eldevan.databinding.TextState
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class LoginCompleted(val trackingProperties: Trackable?) : Effect()
    data class LoginFailed(val message: TextState, val trackingProperties: Trackable?) : Effect()
}
