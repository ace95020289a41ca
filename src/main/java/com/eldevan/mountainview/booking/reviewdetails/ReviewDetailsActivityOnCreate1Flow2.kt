/*
 * Selector that maps a State to its flow, which may be null.
 */
package com.eldevan.mountainview.booking.reviewdetails

object ReviewDetailsActivityOnCreate1Flow2 : (@ParameterName(name = "it") State) -> com.eldevan.remote_ui.core.flow.Flow? {
    override fun invoke(it: State) = it.flow
}
