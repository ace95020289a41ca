package com.eldevan.remote_ui.android.views.component

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.remote_ui.databinding.ItemContentLottieBinding
import com.eldevan.utils.Option

// One function object for several unrelated lambdas, selected by classId.
class ExchangeBookOption(val classId: Int) : (Any?) -> Any? {

    /**
     * classId 0 binds the lottie. Any other value ignores o and returns the same PENDING result
     * every time.
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> return setUpContentLottie(o as ItemContentLottieBinding)
            else -> {
                // Any error is treated as a pending exchange booking.
                val result = ExchangePriceQuoteProvider.ExchangeBookResult.PENDING
                // The result is wrapped in an Option, so callers always see a present value here.
                return Option(result)
            }
        }
    }
}
