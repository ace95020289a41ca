/*
 * Responses that pair with the details request: Schedule carries no data, and Poll wraps an
 * AppCancellationDetailsPolling state under the "body" key.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName

sealed class AppCancellationDetailsResponse {

    object Schedule : AppCancellationDetailsResponse()
    data class Poll(@SerializedName("body") val body: AppCancellationDetailsPolling) : AppCancellationDetailsResponse()
}
