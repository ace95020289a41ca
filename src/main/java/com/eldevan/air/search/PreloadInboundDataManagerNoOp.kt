/*
 * Satisfies the preload contract by doing nothing for every fare and slice direction.
 */
package com.eldevan.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare

internal class PreloadInboundDataManagerNoOp : PreloadInboundDataManager {
    override fun preloadInboundData(
        fareId: Fare.Id,
        sliceDirection: SliceDirection
    ) {}
}
