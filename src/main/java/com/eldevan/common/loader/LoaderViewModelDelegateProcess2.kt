/*
 * A bound function reference that forwards each LoadableData to its receiver's onLoaderEvent, so a
 * LoaderViewModelDelegate can serve as a Function1 of LoadableData.
 */
package com.eldevan.common.loader

import com.eldevan.loadable.LoadableData

import kotlin.jvm.internal.AdaptedFunctionReference

class LoaderViewModelDelegateProcess2(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<LoadableData<*, *, *>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: LoadableData<*, *, *>): Any? {
        // The receiver must be a LoaderViewModelDelegate, or this cast throws.
        return (receiver as LoaderViewModelDelegate<Any?, Any?, Any?, Any?>)
            .onLoaderEvent(p0 as LoadableData<Any?, Any?, LoaderControlledError<Any?>>)
    }
}
