/*
 * Adapts the client's Maybe into the manager's LoadableData stream, passing Unit as the input
 * value and turning errors into refund exceptions.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import io.reactivex.Observable

class PriceFreezeRefundManagerImpl(private val client: PriceFreezeRefundClient) :
    PriceFreezeRefundManager {

    override fun refundPriceFreeze(id: FrozenPrice.Id): Observable<LoadableData<Unit, PriceFreezeRefund, PriceFreezeRefundException>> =
        client.submitPriceFreezeRefundRequest(id)
            .toLoadableData(Unit) {
                // Each Throwable handed to this lambda becomes a Failure that keeps the original
                // throwable as its cause.
                PriceFreezeRefundException.Failure(it)
            }
}
