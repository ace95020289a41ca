/*
 * Callable reference bound to a delegate; invoking it enqueues an OnBackPressedChange built from
 * that delegate, then returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.FunctionReferenceImpl

class OnBackPressedReference3(delegate: Any)
    : FunctionReferenceImpl(0, delegate,
                            LodgingListViewModelDelegate::class.java, "onBackPressed", "onBackPressed()V", 0),
      Function0<Any?> {
    override fun invoke(): Any? {
        // The constructor accepts Any, so anything other than a LodgingListViewModelDelegate makes
        // this cast throw.
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(OnBackPressedChange(delegate))
        return Unit
    }
}
