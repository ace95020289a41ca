package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Nightly price in USD as a sort key, or 0.0 when prices or nightly price is null.
 */
private object PriceInUsdSelector : (Lodging) -> Double {
    override fun invoke(lodging: Lodging): Double {
        return lodging.prices?.nightlyPrice?.valueInUsd ?: 0.0
    }
}
