/*
 * Sealed set of events, each carrying the FrozenPrice it concerns: see it, removal succeeded,
 * removal failed, and remove an expired freeze.
 */
package com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

sealed class Effect {
    data class SeePriceFreeze(val frozenPrice: FrozenPrice) : Effect()
    data class PriceFreezeRemoved(val frozenPrice: FrozenPrice) : Effect()
    data class PriceFreezeRemovalFailed(val frozenPrice: FrozenPrice) : Effect()

    data class RemoveExpiredPriceFreeze(val frozenPrice: FrozenPrice) : Effect()
}
