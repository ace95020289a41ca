/*
 * Casts the input to a Flow and returns a ShowChecklistFlowFunctionResult that holds that flow and
 * the delegate.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.remote_ui.core.flow.Flow

class ShowChecklistFlowFunction(
    @JvmField val delegate: ReviewPaymentViewModelDelegate
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val it: Flow = p1 as Flow
        return ShowChecklistFlowFunctionResult(it, delegate)
    }
}
