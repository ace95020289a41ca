/*
 * One-off UI events the what's-next sheet emits: info-link taps carrying the link and an optional
 * info screen, and a return-flights tap carrying an itinerary id.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary

sealed class Effect {
    data class OnReturnFlightInfoLinkTapped(
        val link: String,
        val infoScreen: RebookingManager.ReturnFlightInfoScreen?
    ) : Effect()

    data class OnReturnFlightsCtaTapped(val itineraryId: Itinerary.Id) : Effect()

    data class OnLuggageInfoLinkTapped(val link: String, val infoScreen: RebookingManager.LuggageInfoScreen?) : Effect()
}
