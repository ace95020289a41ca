/*
 * Lets callers start the takeover check as a plain callback by queueing an
 * AttemptTriggerTakeoverMapper on the delegate.
 */
package com.eldevan.launch.singlePageLaunch

// Bound reference to SinglePageViewModelDelegate.attemptTriggerTakeover
class AttemptTriggerTakeoverReference(private val receiver: SinglePageViewModelDelegate) : () -> Unit {
    override fun invoke() {
        receiver.enqueue(AttemptTriggerTakeoverMapper(receiver))
    }
}
