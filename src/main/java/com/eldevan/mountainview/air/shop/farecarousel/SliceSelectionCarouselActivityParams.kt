/*
 * Carries the slice id, an optional outbound fare id, and whether confirming is allowed.
 */
package com.eldevan.mountainview.air.shop.farecarousel

import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.Fare

data class SliceSelectionCarouselActivityParams(
    val sliceId: Slice.Id,
    val outboundFareId: Fare.Id?,
    val canConfirm: Boolean
)
