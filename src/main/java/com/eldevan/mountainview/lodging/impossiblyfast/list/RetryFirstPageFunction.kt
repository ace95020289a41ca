package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.FunctionReferenceImpl

class RetryFirstPageFunction(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, LodgingListViewModelDelegate::class.java, "retryFirstPage", "retryFirstPage()V", 0
), Function0<Unit> {
    /**
     * Retrying the first page calls retry on the list manager.
     */
    override fun invoke() {
        (receiver as LodgingListViewModelDelegate).lodgingListManager.retry()
    }
}
