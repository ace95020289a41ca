/*
 * Error code and optional message from a failed poll.
 */
package com.eldevan.api

import com.google.gson.annotations.SerializedName

data class PollingError(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String?
)
