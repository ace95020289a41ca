/*
 * Contract to start a frozen price refund and handle its success.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

internal interface PriceFreezeRefundCoordinator {

    fun start(id: FrozenPrice.Id)

    fun onRefundSuccess()
}
