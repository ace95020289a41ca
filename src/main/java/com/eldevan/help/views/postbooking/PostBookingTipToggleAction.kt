/*
 * When invoked, enqueues on the delegate a toggle for the captured button.
 */
package com.eldevan.help.views.postbooking

class PostBookingTipToggleAction(
    private val button: Button,
    private val delegate: PostBookingTipMVIDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.enqueue(PostBookingTipToggleButton(button, delegate))
    }
}
