package com.dranebex.ui.ui.chat

import androidx.lifecycle.Observer
import com.eldevan.air.exchange.pricequote.Effect
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteActivity

class KusChatViewModelLambda5(
    val target: Any?,
    val classId: Int
) : Observer<Any?> {

    // Class id 0 forwards the value to the wrapped callback; any other id lets the activity consume the effect.
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                val activity = target as ExchangePriceQuoteActivity
                // target must be an ExchangePriceQuoteActivity and value an Effect, or a cast
                // throws before consume runs.
                val effect = value as Effect
                activity.consume(effect)
            }
        }
    }
}
