/*
 * Gson-mapped support contact data: an FAQ link and a phone number.
 */
package com.eldevan.priceFreeze.crossDomain.api

import com.google.gson.annotations.SerializedName

data class PriceFreezeSupportDataApiResponse(

    @SerializedName("faqLink")
    val faqLink: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,
)
