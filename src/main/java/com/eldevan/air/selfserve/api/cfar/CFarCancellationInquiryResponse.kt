/*
 * Models a cancellation inquiry's result as a sealed type with two cases, so callers can branch on
 * it with an exhaustive when. Allowed carries a CancellationScenario.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CFarCancellationInquiryResponse {

    @SerializedClassName
    data class Allowed(@SerializedName("scenario") val scenario: CancellationScenario) : CFarCancellationInquiryResponse()

    /**
     * Invalid carries non-null title and body strings plus a ModalCode, and has no scenario.
     */
    @SerializedClassName
    data class Invalid(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("code") val code: ModalCode
    ) : CFarCancellationInquiryResponse()

}
