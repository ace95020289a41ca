/*
 * Wraps the delegate's onBackPressed as a no-argument function. Invoking it queues an
 * OnBackPressedChange bound to that delegate and returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.FunctionReferenceImpl

class MapStateOnBackPressed(holder: Any?) :
    FunctionReferenceImpl(0, holder, LodgingListViewModelDelegate::class.java, "onBackPressed", "onBackPressed()V", 0),
    Function0<Any?> {
    override fun invoke(): Any? {
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(OnBackPressedChange(delegate))
        return Unit
    }
}
