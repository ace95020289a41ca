/*
 * Casts the input to a Boolean and returns it with the delegate in a
 * PriceFreezeExperimentsFunction1Result.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

class PriceFreezeExperimentsFunction1(
    @JvmField val delegate: ReviewPaymentViewModelDelegate
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val it: Boolean = p1 as Boolean
        return PriceFreezeExperimentsFunction1Result(delegate, it)
    }
}
