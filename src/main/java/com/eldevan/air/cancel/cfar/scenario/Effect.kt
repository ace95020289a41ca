/*
 * Defines the closed set of one-off events the cancellation scenario can emit, from help, dismiss
 * and link requests to offer views and success or failure results, so an exhaustive when must
 * handle each subtype.
 */
package com.eldevan.air.cancel.cfar.scenario

import com.google.gson.JsonElement
import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.models.Itinerary

sealed class Effect {
    object OnGetHelp : Effect()
    data class OnViewedOffer(val offer: CFarCancellationScenario.Page) : Effect()
    /**
     * Unlike the other results, success also carries display text for a message and primary
     * button, plus a funnel element that may be null.
     */
    data class CancellationCompleteSuccess(val offer: CFarCancellationScenario.Page, val message: String, val primaryCta: String, val funnel: JsonElement?) : Effect()
    data class CancellationFailed(val offer: CFarCancellationScenario.Page) : Effect()
    object OnDismiss : Effect()
    data class OnFlightDetailsTapped(val itineraryId: Itinerary.Id) : Effect()
    data class LinkClicked(val link: String) : Effect()
}
