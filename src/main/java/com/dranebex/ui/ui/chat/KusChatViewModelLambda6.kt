/*
 * Observes price-quote state for an exchange activity, or forwards values to a plain callback,
 * depending on the class id chosen at construction.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.Observer
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteActivity
import com.eldevan.air.exchange.pricequote.State

/**
 * The target must be a (Any?) -> Unit callback when classId is 0, and the price quote activity
 * otherwise.
 */
class KusChatViewModelLambda6(
    val target: Any?,
    val classId: Int
) : Observer<Any?> {

    // Class id 0 forwards the value to the wrapped callback; any other id shows or hides the progress dialogs.
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                val activity = target as ExchangePriceQuoteActivity
                val state = value as State
                // Loading and Processing each show their own dialog under a fixed tag, while any
                // other state dismisses both dialogs.
                if (state is State.Loading) {
                    activity.loadingDialog.show(activity.supportFragmentManager, "tripExchangePriceQuoteLoadingDialog")
                } else if (state is State.Processing) {
                    activity.processingDialog.show(activity.supportFragmentManager, "tripExchangePriceQuoteProcessingDialog")
                } else {
                    activity.loadingDialog.dismiss()
                    activity.processingDialog.dismiss()
                }
            }
        }
    }
}
