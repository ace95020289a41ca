/*
 * Zero-argument function bound to a receiver that forwards each call to
 * AutomaticTakeoverViewModelDelegate.onScreenReady, carrying that name and signature through
 * FunctionReferenceImpl.
 */
package com.eldevan.hopper_ui.model.takeover

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScreenReadyFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        AutomaticTakeoverViewModelDelegate::class.java,
        "onScreenReady",
        "onScreenReady()V",
        0
    ),
    (() -> Unit) {
    /**
     * Throws ClassCastException unless the receiver is an AutomaticTakeoverViewModelDelegate.
     */
    override fun invoke() {
        (receiver as AutomaticTakeoverViewModelDelegate).onScreenReady()
    }
}
