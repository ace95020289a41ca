/*
 * Gson model of the latest pricing reply for a frozen fare. It holds a possibly tappable
 * announcement row, raw tracking properties, an alternative-flights offer, and the exercise-screen
 * state with its copy.
 */
package com.eldevan.air.pricefreeze.price

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.frozen.ApiAlternativeFlightsOfferResponse
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

/**
 * Every field is nullable, so a missing part arrives as null. The property state maps to the JSON
 * key exerciseScreenState only through its annotation.
 */
data class LatestPricingResponse(
    @SerializedName("priceRow") val priceRow: PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("alternativeFlights") val alternativeFlights: ApiAlternativeFlightsOfferResponse?,
    @SerializedName("exerciseScreenState") val state: ExerciseScreenApiState?,
    @SerializedName("exerciseScreenCopy") val exerciseScreenCopy: ExerciseScreenApiCopy?,
)
