/*
 * Responses to the confirm request: Schedule carries no data, while Poll wraps a polling state
 * under the "body" key.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName

sealed class AppCancellationConfirmResponse {
    object Schedule : AppCancellationConfirmResponse()
    data class Poll(@SerializedName("body") val body: AppCancellationResponsePolling) : AppCancellationConfirmResponse()
}
