/*
 * Tracks which payment method the remote UI flow should use and writes the chosen method back into
 * that flow. The id stream merges an explicit selection held by the provider with a fallback: the
 * first unexpired method from the manager. setPaymentMethod only records an id in the provider.
 * updateState serialises the full method to JSON and stores it in the flow coordinator under
 * paymentMethodKey.
 */
package com.eldevan.remote_ui.payment

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.eldevan.payment.method.PaymentIdContext
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import org.joda.time.YearMonth

import com.eldevan.payment.method.PaymentMethod as HopperPaymentMethod

class RemoteUIPaymentContextManagerImpl(
    private val paymentMethodManager: PaymentMethodManager,
    private val contextProvider: RemoteUIPaymentContextProvider,
    private val flowCoordinator: FlowCoordinator,
    private val gson: Gson,
    private val paymentMethodKey: String
) : RemoteUIPaymentContextManager, PaymentIdContext {

    /**
     * Every read builds a new combined stream, and it emits only after both sources have emitted
     * at least once.
     */
    override val paymentMethodId: Observable<Option<HopperPaymentMethod.Id>>
        get() {
            // Methods are checked in list order, and only the first match counts; a card whose
            // expiration month equals the current month fails isAfter and is skipped. An empty
            // list or all-expired list yields none.
            val validPaymentMethod =
                paymentMethodManager
                    .paymentMethods
                    .map { paymentMethodList ->
                        paymentMethodList.firstOrNull { it.expirationDate.isAfter(YearMonth.now()) }
                            ?.id
                            ?.let { Option(it) }
                            ?: Option.none<HopperPaymentMethod.Id>()
                    }
            val selectedPaymentMethodId = contextProvider.paymentMethodId
            // The explicitly selected id wins; otherwise fall back to the first unexpired method.
            return Observable.combineLatest(
                validPaymentMethod,
                selectedPaymentMethodId,
                BiFunction<Option<HopperPaymentMethod.Id>, Option<HopperPaymentMethod.Id>, Option<HopperPaymentMethod.Id>> { p1, p2 ->
                    if (p2.value == null) p1 else p2
                }
            )
        }

    /**
     * Only the id is kept; passing null clears the selection, so the id stream falls back to the
     * first unexpired method again.
     */
    override fun setPaymentMethod(paymentMethod: HopperPaymentMethod?) {
        contextProvider.setPaymentMethod(paymentMethod?.id)
    }

    override fun updateState(paymentMethod: HopperPaymentMethod?) {

        // A null method still produces an update, written as JsonNull under the same key.
        val paymentMethodJson =
            paymentMethod?.toRemoteUIPaymentMethod()
                ?.let { remoteUIPaymentMethod -> gson.toJsonTree(remoteUIPaymentMethod) }
                ?: JsonNull.INSTANCE

        flowCoordinator.update(paymentMethodKey, paymentMethodJson)
    }

    /**
     * Any implementation's id stream must emit at least once, or the combined paymentMethodId
     * never emits.
     */
    interface RemoteUIPaymentContextProvider {
        val paymentMethodId: Observable<Option<HopperPaymentMethod.Id>>
        fun setPaymentMethod(paymentMethodId: HopperPaymentMethod.Id?)
    }

}
