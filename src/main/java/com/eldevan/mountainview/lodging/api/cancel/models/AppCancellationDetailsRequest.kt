/*
 * Requests for cancellation details: Schedule sends the token together with a reservationId, while
 * Poll sends only the token.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName

sealed class AppCancellationDetailsRequest {

    data class Schedule(@SerializedName("token") val token: String, @SerializedName("reservationId") val reservationId: String) : AppCancellationDetailsRequest()
    data class Poll(@SerializedName("token") val token: String) : AppCancellationDetailsRequest()
}
