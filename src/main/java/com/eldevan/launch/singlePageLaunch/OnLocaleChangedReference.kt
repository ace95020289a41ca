/*
 * A callback with no arguments that forwards locale changes straight to the delegate's
 * onLocaleChanged.
 */
package com.eldevan.launch.singlePageLaunch

// Bound reference to SinglePageViewModelDelegate.onLocaleChanged
class OnLocaleChangedReference(private val receiver: SinglePageViewModelDelegate) : () -> Unit {
    override fun invoke(): Unit = receiver.onLocaleChanged()
}
