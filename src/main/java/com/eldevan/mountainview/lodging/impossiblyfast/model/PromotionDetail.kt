/*
 * Three promotion strings, each nullable, so callers must null-check every one independently.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class PromotionDetail(
    val promotionNotice: String?,
    val promotionMessage: String?,
    val opaqueTrackingData: String?
)
