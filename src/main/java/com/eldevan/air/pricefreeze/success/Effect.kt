/*
 * Events the success screen raises when the frozen price loads and when it finishes.
 */
package com.eldevan.air.pricefreeze.success

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

sealed class Effect {

    object OnFrozenPriceLoaded : Effect()

    data class OnDone(val frozenPrice: FrozenPrice) : Effect()

}
