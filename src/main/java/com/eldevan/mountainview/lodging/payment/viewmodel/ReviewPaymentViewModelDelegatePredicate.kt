/*
 * Adapts ReviewPaymentViewModelDelegateCheckCVV1 to an RxJava Predicate by casting its result to
 * Boolean.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import io.reactivex.functions.Predicate

class ReviewPaymentViewModelDelegatePredicate(private val function: ReviewPaymentViewModelDelegateCheckCVV1) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // Any result that is not a Boolean makes the cast throw.
        return function.invoke(t) as Boolean
    }
}
