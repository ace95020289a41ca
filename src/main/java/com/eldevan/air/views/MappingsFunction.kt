/*
 * One function class whose behavior is chosen by classId, which depends on the constructor used.
 * The no-argument form maps a Slice to its route's destination name. The price quote form wraps a
 * PriceBookResult in a Maybe, flat-maps it, and returns a fallback value if that fails.
 */
package com.eldevan.air.views

import com.eldevan.air.models.Slice
import com.eldevan.air.search.PredictionFlightManagerFunction
import com.eldevan.air.selfserve.api.exchange.PriceBookResult
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegateFunction
import com.eldevan.mountainview.air.selfserve.cart.ExchangePriceQuoteLegacyProviderImpl
import com.eldevan.mountainview.air.selfserve.cart.ExchangePriceQuoteLegacyProviderImplFunction
import com.eldevan.mountainview.push.hopper.HopperNotificationManagerFunction
import io.reactivex.Maybe

/**
 * Shared function: the no-arg form maps a [Slice] to its destination name,
 * the price quote form wraps a [PriceBookResult] into a [Maybe].
 */
class MappingsFunction : (Any?) -> Any? {
    /**
     * Either 0 or 1, set once by the constructor and read by invoke to choose a branch.
     */
    @JvmField
    val classId: Int

    constructor() {
        classId = 0
    }

    constructor(impl: ExchangePriceQuoteLegacyProviderImpl) {
        classId = 1
    }

    /**
     * Any classId other than 0 takes the price quote branch. The casts throw ClassCastException if
     * the input type does not match the branch.
     */
    override fun invoke(o: Any?): Any? = when (classId) {
        0 -> (o as Slice).route.destination.name
        else -> {
            val result = o as PriceBookResult
            Maybe.just(result)
                .flatMap(HopperNotificationManagerFunction(3, SinglePageViewModelDelegateFunction(2)))
                .onErrorReturn(PredictionFlightManagerFunction(2, ExchangePriceQuoteLegacyProviderImplFunction()))
        }
    }
}
