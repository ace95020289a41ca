/*
 * A bound function reference that takes a tab and hands the delegate's enqueue an
 * AddPassengerActivityExternalSyntheticLambda7 built from 1, the delegate and that tab; the
 * untyped invoke returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.booking.passengers.AddPassengerActivityExternalSyntheticLambda7
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateTabHeaders7(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-Tab argument throws ClassCastException before anything is enqueued.
        invoke(p1 as SlimSearchViewModelDelegate.InnerState.Tab)
        return Unit
    }

    fun invoke(tab: SlimSearchViewModelDelegate.InnerState.Tab) {
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(AddPassengerActivityExternalSyntheticLambda7(1, delegate, tab))
    }
}
