/*
 * Reply to an open call, pairing the SessionToken read from JSON "token" with the
 * "AppSessionResponse" kind.
 */
package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName

data class OpenSessionResponse(
    @SerializedName("token") val sessionToken: SessionToken,
    @SerializedName("AppSessionResponse") val sessionResponse: AppSessionRequestResponse
)
