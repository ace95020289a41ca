/*
 * A bound no-argument callable that asks the delegate's lodgingListManager for more results
 * through getMore, returning Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.FunctionReferenceImpl

class RetryNextPageFunction(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, LodgingListViewModelDelegate::class.java, "retryNextPage", "retryNextPage()V", 0
), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as LodgingListViewModelDelegate).lodgingListManager.getMore()
        return Unit
    }
}
