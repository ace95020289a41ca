/*
 * Slices grouped by this key share both slice id and promotion.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.solutions.PromotionDetail

data class SliceGroupingKey(
    val sliceId: String,
    val promotionDetail: PromotionDetail?
)
