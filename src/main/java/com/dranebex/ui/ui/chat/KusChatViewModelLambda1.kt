package com.dranebex.ui.ui.chat

import androidx.lifecycle.Observer
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownActivity
import com.eldevan.air.exchange.pricebreakdown.State

class KusChatViewModelLambda1(
    val target: Any?,
    val classId: Int
) : Observer<Any?> {

    // Class id 0 forwards the value to the wrapped callback; any other id updates the price breakdown screen.
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                // Any nonzero id takes this branch, so target must be an
                // ExchangePriceBreakdownActivity and value a State, or the casts throw
                // ClassCastException.
                val activity = target as ExchangePriceBreakdownActivity
                val state = value as State
                activity.bindings.setState(state)
                activity.adapter.submitList(state.breakdownList)
            }
        }
    }
}
