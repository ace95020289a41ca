/*
 * A bound no-argument callable that makes the delegate's lodgingListManager retry, returning Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a LodgingListViewModelDelegate, else invoke throws ClassCastException.
 */
class RetryFirstPageFunction(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, LodgingListViewModelDelegate::class.java, "retryFirstPage", "retryFirstPage()V", 0
), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as LodgingListViewModelDelegate).lodgingListManager.retry()
        return Unit
    }
}
