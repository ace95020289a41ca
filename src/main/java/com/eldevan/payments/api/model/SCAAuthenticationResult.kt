/*
 * Card SCA authentication outcomes: pending, failed or succeeded. Gson maps each one by its
 * serialized name, and value repeats that name verbatim.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

enum class SCAAuthenticationResult(val value: String) {
    @SerializedName("CardScaAuthenticationPending") CardScaAuthenticationPending(value = "CardScaAuthenticationPending"),
    @SerializedName("CardScaAuthenticationFailed") CardScaAuthenticationFailed(value = "CardScaAuthenticationFailed"),
    @SerializedName("CardScaAuthenticationSucceeded") CardScaAuthenticationSucceeded(value = "CardScaAuthenticationSucceeded")
}
