/*
 * VIP offer texts and add or decline labels; the benefit list and terms link may be null.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingMoreVipInformation(
    val subtitle: String,
    val addVip: String,
    val title: String,
    val declineVip: String,
    val benefits: List<LodgingMoreVipBenefit>?,
    val termsAndConditionsUrl: String?
)
