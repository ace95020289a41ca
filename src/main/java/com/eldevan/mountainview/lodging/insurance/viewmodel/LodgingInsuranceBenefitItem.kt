/*
 * Immutable display data for one insurance benefit: a short title, a subtitle, the full text and
 * the icon type to draw.
 */
package com.eldevan.mountainview.lodging.insurance.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceBenefitIcon

data class LodgingInsuranceBenefitItem(
    val title: TextResource,
    val subtitle: TextResource,
    val fullText: TextResource,
    val benefitIconType: LodgingInsuranceBenefitIcon,
)
