/*
 * Turns a Boolean signal into a signal-handler process built from the delegate and the state
 * captured at construction.
 */
package com.eldevan.help.views.postbooking

class PostBookingTipSignalMapper(
    private val delegate: PostBookingTipMVIDelegate,
    private val state: InnerState
) : (Boolean) -> MviResultProcess<InnerState, Boolean> {
    override fun invoke(signal: Boolean): MviResultProcess<InnerState, Boolean> =
        PostBookingTipSignalHandler(delegate, state, signal)
}
