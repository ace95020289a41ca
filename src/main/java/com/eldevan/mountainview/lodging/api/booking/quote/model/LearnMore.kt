/*
 * Gson-mapped texts for a VIP learn-more screen: title, subtitle, add and decline labels, plus an
 * optional list of VipBenefits and an optional terms link.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class LearnMore(
    @SerializedName(value = "subtitle") val subtitle: String,
    @SerializedName(value = "benefits") val benefits: List<VipBenefits>?,
    @SerializedName(value = "addVip") val addVip: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "declineVip") val declineVip: String,
    @SerializedName(value = "termsAndConditionsUrl") val termsAndConditionsUrl: String?
)
