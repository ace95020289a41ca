/*
 * With classId 0, binds a received Flow to the delegate in target by returning
 * FlowOrErrorMapper(0, …), which adds the show-flow effect when invoked; otherwise adds a
 * FlightOption's tracking properties to a Mixpanel wrapper.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class FlowOrOptionTrackingMapper(private val target: Any, private val classId: Int) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = when (classId) {
        0 -> FlowOrErrorMapper(0, target as ExchangeSliceFlightViewModelDelegate, it as Flow)
        else -> (it as ContextualMixpanelWrapper).putAll((target as FlightOption).trackingProperties)
    }
}
