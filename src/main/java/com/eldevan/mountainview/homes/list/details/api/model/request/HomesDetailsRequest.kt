/*
 * Request body for fetching one listing's details, mapped to JSON keys by the SerializedName
 * annotations.
 */
package com.eldevan.mountainview.homes.list.details.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates

/**
 * Only token is nullable, and Gson omits null fields by default.
 */
data class HomesDetailsRequest(
    @SerializedName("listingId")
    val listingId: String,

    @SerializedName("token")
    val token: String?,

    @SerializedName("dates")
    val dates: StayDates,

    @SerializedName("guests")
    val guests: Guests)
