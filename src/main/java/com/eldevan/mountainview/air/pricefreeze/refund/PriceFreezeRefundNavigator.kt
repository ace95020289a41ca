/*
 * Contract to open a frozen price refund prompt or return home.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

internal interface PriceFreezeRefundNavigator {

    fun openRefundPrompt(id: FrozenPrice.Id)

    fun goBackToHome()
}
