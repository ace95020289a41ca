/*
 * Defines the one-shot events that the price-freeze flight-change success screen can emit.
 */
package com.eldevan.air.pricefreeze.similarflights.success

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

sealed class Effect {
    data class Acknowledged(val frozenPrice: FrozenPrice) : Effect()
}
