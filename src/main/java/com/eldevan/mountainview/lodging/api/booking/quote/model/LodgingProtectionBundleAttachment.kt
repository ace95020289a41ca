/*
 * Gson model of a protection bundle offer: display texts, a list of ProtectionBundleChoice options
 * and a GenericLearnMore block, each read from the JSON key of the same name.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class LodgingProtectionBundleAttachment(
    @SerializedName("startingAtText") val startingAtText: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("message") val message: String,
    @SerializedName("choices") val choices: List<ProtectionBundleChoice>,
    @SerializedName("learnMore") val learnMore: GenericLearnMore
)
