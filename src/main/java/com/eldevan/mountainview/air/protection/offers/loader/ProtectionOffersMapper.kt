package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.air.protection.offers.ProtectionOffersManager
import io.reactivex.functions.Function

/**
 * Adapts a mapping function to an RxJava [Function] that produces protection offers.
 */
class ProtectionOffersMapper(
    private val mapper: (Any) -> ProtectionOffersManager.ProtectionOffers
) : Function<Any, ProtectionOffersManager.ProtectionOffers> {

    /**
     * No conversion or check happens here. Whatever mapper throws reaches the Rx stream as an
     * error.
     */
    override fun apply(value: Any): ProtectionOffersManager.ProtectionOffers {
        return mapper.invoke(value)
    }
}
