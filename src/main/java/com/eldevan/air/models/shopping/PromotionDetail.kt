/*
 * Holds optional promotion data for a shopping result; every field is nullable, so any can be
 * absent.
 */
package com.eldevan.air.models.shopping

import com.eldevan.hopper_ui.model.Badge

data class PromotionDetail(
    val pinnedIndex: Int?,
    val promotionNotice: String?,
    val promotionBadges: List<Badge>?,
    val promotionId: String?,
    val opaqueTrackingData: String?
)
