/*
 * A no-argument bound reference that hands the delegate's enqueue a
 * FlowViewModelExternalSyntheticLambda7 built from the delegate and the number 2.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.flow_redux.FlowViewModelExternalSyntheticLambda7
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateMapState6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        // The receiver must be a SlimSearchViewModelDelegate or this cast throws
        // ClassCastException.
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(FlowViewModelExternalSyntheticLambda7(delegate, 2))
        return Unit
    }
}
