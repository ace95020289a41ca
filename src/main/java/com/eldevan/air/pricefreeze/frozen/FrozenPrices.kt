package com.eldevan.air.pricefreeze.frozen

/**
 * Every price freeze the user holds, as one emission of the frozen prices provider.
 */
data class FrozenPrices(val frozenPrices: List<FrozenPrice>)
