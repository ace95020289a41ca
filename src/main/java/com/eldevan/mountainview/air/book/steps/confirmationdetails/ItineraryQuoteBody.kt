/*
 * Parcelable itinerary quote: the isHopperMor property maps to JSON key isHopperMoR, and
 * requiredCVV keeps its own name.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryQuoteBody(
    @SerializedName("isHopperMoR")
    val isHopperMor: Boolean,
    val requiredCVV: Boolean,
    @SerializedName("id")
    val id: String
) : Parcelable
