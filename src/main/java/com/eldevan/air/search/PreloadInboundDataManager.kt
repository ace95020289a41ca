/*
 * Declares one operation that preloads data for an outbound fare id and slice direction.
 */
package com.eldevan.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare

interface PreloadInboundDataManager {

    fun preloadInboundData(outboundFareId: Fare.Id, sliceDirection: SliceDirection)
}
