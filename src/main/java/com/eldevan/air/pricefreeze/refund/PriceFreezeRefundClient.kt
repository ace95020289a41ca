/*
 * Submits a refund for a frozen price id; as an RxJava Maybe, the result may complete empty
 * instead of emitting a refund.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import io.reactivex.Maybe

interface PriceFreezeRefundClient {

    fun submitPriceFreezeRefundRequest(fareLockId: FrozenPrice.Id): Maybe<PriceFreezeRefund>
}
