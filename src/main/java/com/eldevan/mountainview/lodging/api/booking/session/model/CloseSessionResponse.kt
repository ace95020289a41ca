/*
 * Reply to a close call, reading the JSON "AppSessionResponse" field as an
 * AppSessionRequestResponse.
 */
package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName

data class CloseSessionResponse(
    @SerializedName("AppSessionResponse") val sessionResponse: AppSessionRequestResponse
)
