/*
 * A closed set of effect values; each case carries the data its handler needs. Cases without data
 * are objects, and data classes compare by their fields. The plain classes compare by identity,
 * except HopperTreesClicked, which defines equality on its constant link.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.databinding.TextState
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.remote_ui.core.flow.Flow

sealed class Effect {
    data class PostBookingShare(val message: TextState, val link: String, val shareId: String) : Effect()

    object CarsBannerVisible : Effect()
    data class OnCarRentalViewed(val fallbackResults: Boolean) : Effect()
    object AskForRating : Effect()

    data class OpenSeatsSelection(val entryPoint: String) : Effect()
    /**
     * Not a data class, so two instances built from the same search params are not equal.
     */
    class CarsBannerClicked(val groundAvailabilitySearchParams: AvailabilitySearchParams) : Effect()
    class OnCarRentalSuggestionClicked(val availResponsePayload: JsonElement, val vehicleAvailabilityPayload: JsonElement) : Effect()
    /**
     * A plain class with no fields, so each instance equals only itself, unlike the object cases.
     */
    class HotelClicked : Effect()

    /**
     * Every instance holds the same link, so the hand-written equals makes any two instances
     * equal, and hashCode agrees with it.
     */
    class HopperTreesClicked : Effect() {
        val link: String = "https://company.example/trees "

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HopperTreesClicked) return false
            return link == other.link
        }

        override fun hashCode(): Int = link.hashCode()

        override fun toString(): String = "HopperTreesClicked(link=$link)"
    }

    data class LaunchRemoteUiFlow(val flow: Flow) : Effect()

    data class FunnelClicked(val funnel: JsonElement) : Effect()
    data class CarouselItemClicked(val funnel: JsonElement, val trackingProperties: JsonElement?) : Effect()

    data class HomesXSellBannerClicked(val funnel: JsonElement, val destinationCode: String) : Effect()
    data class HomesXSellBannerViewed(val funnel: JsonElement, val destinationCode: String) : Effect()

    /**
     * Like HotelClicked, this compares by identity rather than by value.
     */
    class XSellSeeAllClicked : Effect()
    data class XSellBannerClicked(val itinerary: Itinerary, val trackingProperties: JsonElement?) : Effect()
}
