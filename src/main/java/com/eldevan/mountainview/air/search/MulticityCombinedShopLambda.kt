package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.ShopAsyncResponse
import com.eldevan.air.api.prediction.toDomainModel

object MulticityCombinedShopLambda : Function1<ShopAsyncResponse, Any?> {

    /**
     * The return type is Any?, so callers must cast the converted model.
     */
    override fun invoke(resp: ShopAsyncResponse) = resp.toDomainModel()
}
