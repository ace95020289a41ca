/*
 * Zero-argument callable reference to onBackPressed; each invocation enqueues one
 * OnBackPressedChange on the receiver delegate and returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.FunctionReferenceImpl

class OnBackPressedReference2(delegate: Any)
    : FunctionReferenceImpl(0, delegate,
                            LodgingListViewModelDelegate::class.java, "onBackPressed", "onBackPressed()V", 0),
      Function0<Any?> {
    override fun invoke(): Any? {
        // The receiver arrives typed as Any, so it must be a LodgingListViewModelDelegate or this
        // cast throws.
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(OnBackPressedChange(delegate))
        return Unit
    }
}
