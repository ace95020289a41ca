/*
 * Exposes a refund as an observable LoadableData stream with a Unit input, a PriceFreezeRefund
 * result and a PriceFreezeRefundException error.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.loadable.LoadableData
import io.reactivex.Observable

interface PriceFreezeRefundManager {

    fun refundPriceFreeze(fareLockId: FrozenPrice.Id): Observable<LoadableData<Unit, PriceFreezeRefund, PriceFreezeRefundException>>
}
