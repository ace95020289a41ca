/*
 * Holds the reply to the book call: the shareable itinerary, what to show the user, and tracking
 * properties.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary

/**
 * trackingProperties stays a raw JsonElement and may be null, so this class does not fix its
 * shape.
 */
@SerializedClassName("Air_RebookingSelfServeBookResponse")
data class RebookingBookResult (
    @SerializedName("shareableItinerary")
    val shareableItinerary: ShareableItinerary,

    @SerializedName("userDisplay")
    val userDisplay: BookUserDisplay,

    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?
)
