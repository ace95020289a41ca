/*
 * Maps any flow result to a Maybe emitting true, ignoring the flow.
 */
package com.eldevan.help.views.postbooking

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

object PostBookingTipFlowSuccess : (Flow) -> Maybe<Boolean> {
    override fun invoke(flow: Flow): Maybe<Boolean> = Maybe.just(true)
}
