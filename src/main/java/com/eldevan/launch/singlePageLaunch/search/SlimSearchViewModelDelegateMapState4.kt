/*
 * A bound function reference that wraps availability parameters in a SearchCarsUpdate and passes
 * it to the delegate's enqueue, returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.AvailabilitySearchParams
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateMapState4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as AvailabilitySearchParams)
        return Unit
    }

    fun invoke(availabilitySearchParams: AvailabilitySearchParams) {
        // A receiver of any other type throws ClassCastException here.
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(SearchCarsUpdate(delegate, availabilitySearchParams))
    }
}
