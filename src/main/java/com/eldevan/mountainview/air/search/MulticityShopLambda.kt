package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.ShopAsyncResponse
import com.eldevan.air.api.prediction.toDomainModel

internal object MulticityShopLambda :
        Function1<ShopAsyncResponse, Any?> {
    /**
     * Same conversion as MulticityCombinedShopLambda; the result is also typed Any?.
     */
    override fun invoke(shopResponse: ShopAsyncResponse) = shopResponse.toDomainModel()
}
