/*
 * Two request shapes for the confirm step, Schedule and Poll, each serialized by Gson as a single
 * "token" field.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName

sealed class AppCancellationConfirmRequest {

    data class Schedule(@SerializedName("token") val token: String) : AppCancellationConfirmRequest()
    data class Poll(@SerializedName("token") val token: String) : AppCancellationConfirmRequest()
}
