/*
 * One titled policy text from a reservation's policies list, read by Gson.
 */
package com.eldevan.mountainview.homes.trip.summary.api.model.response

import com.google.gson.annotations.SerializedName

data class TripPolicy(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String
)
