/*
 * A no-argument bound reference that enqueues SlimSearchViewModelDelegateLambda5 with classId 0,
 * which when run pairs the state with OnStartDefaultCarsFlow.
 */
package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateTabHeaders6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        // A receiver of another type throws ClassCastException here.
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(SlimSearchViewModelDelegateLambda5(delegate, 0))
        return Unit
    }
}
