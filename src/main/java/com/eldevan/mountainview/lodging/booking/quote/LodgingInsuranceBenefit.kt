/*
 * Describes one insurance benefit with short and full texts and an icon kind.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingInsuranceBenefit(
    val title: String,
    val subtitle: String,
    val fullText: String,
    val benefitIconType: LodgingInsuranceBenefitIcon,
)
