/*
 * A one-argument function reference bound to a UPCViewModelDelegate; invoking it with a link
 * string queues an OnLinkClickedAction for that string.
 */
package com.eldevan.payments.view.upc

import kotlin.jvm.internal.FunctionReferenceImpl

class LinkClick(receiver: UPCViewModelDelegate?) :
        FunctionReferenceImpl(
                1,
                receiver,
                UPCViewModelDelegate::class.java,
                "onLinkClicked",
                "onLinkClicked(Ljava/lang/String;)V",
                0
        ), Function1<String, Unit> {
    override fun invoke(p1: String) {
        // A null receiver or one of another type fails this cast.
        val upcDelegate = this.receiver as UPCViewModelDelegate

        upcDelegate.enqueue(OnLinkClickedAction(upcDelegate, p1))
    }
}
