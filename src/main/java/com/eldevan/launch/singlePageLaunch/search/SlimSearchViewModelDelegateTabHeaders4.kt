/*
 * A no-argument bound reference that hands the delegate's enqueue a
 * LoadableDataControlledErrorKtExternalSyntheticLambda3 built from the delegate and the number 2.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.common.loader.LoadableDataControlledErrorKtExternalSyntheticLambda3
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateTabHeaders4(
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
        delegate.enqueue(LoadableDataControlledErrorKtExternalSyntheticLambda3(delegate, 2))
        return Unit
    }
}
