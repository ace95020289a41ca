/*
 * Events the confirmation screen's delegate emits: close, star rating, view trip details, or show
 * a loaded remote UI flow.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.remote_ui.core.flow.Flow

sealed class Effect {
    object OnClose : Effect()

    data class OnStarRating(val rating: Int) : Effect()
    object OnViewTripDetails : Effect()
    data class ShowRemoteUIFlow(val flow: Flow) : Effect()
}
