/*
 * Casts the input to the flag for showing the freeze offers summary screen, and returns it with
 * the delegate in a PriceFreezeExperimentsFunction2Result.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

class PriceFreezeExperimentsFunction2(
    @JvmField val delegate: ReviewPaymentViewModelDelegate
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val shouldShowFreezeOffersSummaryScreen: Boolean = p1 as Boolean
        return PriceFreezeExperimentsFunction2Result(delegate, shouldShowFreezeOffersSummaryScreen)
    }
}
