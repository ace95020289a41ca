/*
 * Groups a fare id with its rated slice and pricing as one value.
 */
package com.eldevan.air.search.farecarousel

import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Pricing

data class SelectedDrawerParams(
        val fareId: Fare.Id,
        val ratedSlice: Slice,
        val pricing: Pricing
)
