/*
 * One VIP benefit: an icon kind, its text and an optional description.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingMoreVipBenefit(
    val iconType: LodgingBenefitIcon,
    val text: String,
    val description: String?
)
