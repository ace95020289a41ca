package com.dranebex.ui.ui.chat

import androidx.lifecycle.Observer
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteActivity
import com.eldevan.air.exchange.pricequote.State

class KusChatViewModelLambda4(
    val target: Any?,
    val classId: Int
) : Observer<Any?> {

    // Class id 0 forwards the value to the wrapped callback; any other id binds the loaded price quote.
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                val activity = target as ExchangePriceQuoteActivity
                // The cast throws ClassCastException for any other State, so this observer must
                // only receive loaded states.
                val loaded = value as State.Loaded
                activity.bindings.setState(loaded)
            }
        }
    }
}
