package com.eldevan.mountainview.offerchoice

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Body of an offer-choice remote UI link, tagged "Air" or "Lodging" under the key
 * "OfferRedemptionChoiceAction".
 */
@SealedClassSerializable
@SerializedClassName
sealed class OfferRedemptionChoiceAction {

    @SerializedClassName
    class Air : OfferRedemptionChoiceAction()

    /**
     * Carries the opaque lodging quote request that the chosen offer applies to.
     */
    @SerializedClassName
    data class Lodging(
        @SerializedName("opaqueQuoteRequest")
        val opaqueQuoteRequest: String,
    ) : OfferRedemptionChoiceAction()
}
