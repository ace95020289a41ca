/*
 * Token string with its SessionServiceState, read from the JSON keys "token" and
 * "SessionServiceState".
 */
package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName

data class SessionToken(
    @SerializedName("token") val token: String,
    @SerializedName("SessionServiceState") val sessionState: SessionServiceState
)
