/*
 * Builds flow data from the first unexpired payment method, serialized to JSON under the
 * configured key, falling back to an empty value after three seconds.
 */
package com.eldevan.remote_ui.payment

import com.google.gson.Gson
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.remote_ui.loader.FlowData
import com.eldevan.remote_ui.loader.FlowDataLoader
import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.joda.time.YearMonth
import java.util.concurrent.TimeUnit

class DefaultPaymentMethodLoader(
        private val paymentMethodManager: PaymentMethodManager,
        private val gson: Gson,
        private val paymentMethodKey: String
) : FlowDataLoader {

    /**
     * Empty lists are filtered out, so only the timeout yields a value if nothing else arrives;
     * firstElement takes one result and ends the subscription.
     */
    override fun load(): Maybe<FlowData> = paymentMethodManager.paymentMethods
            .filter { it.isNotEmpty() }
            .map { paymentMethods ->
                val paymentMethod = paymentMethods.firstOrNull { it.expirationDate.isAfter(YearMonth()) }
                if (paymentMethod != null) Option(paymentMethod) else Option.none
            }
            // Fall back to an empty option if no payment methods arrive in time
            .timeout(3, TimeUnit.SECONDS, Schedulers.computation(), Observable.just(Option.none))
            .map { paymentMethodOption ->
                val method = paymentMethodOption.value?.toRemoteUIPaymentMethod()
                // An absent method serializes to JSON null, so the key is always present.
                FlowData(mapOf(paymentMethodKey to gson.toJsonTree(method)))
            }
            .firstElement()
}
