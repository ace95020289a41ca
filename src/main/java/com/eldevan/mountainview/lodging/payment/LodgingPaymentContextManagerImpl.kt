/*
 * Supplies the payment method id for a lodging booking by merging two streams: the saved methods
 * from PaymentMethodManager, reduced to the first unexpired one, and the id held by the nested
 * provider interface. Reading paymentMethodId builds the combined stream; setPaymentMethod only
 * writes into the provider, whose stream then outranks the fallback.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import org.joda.time.YearMonth

/**
 * The payment method the user picked for this lodging booking, or else the first unexpired saved
 * method.
 */
class LodgingPaymentContextManagerImpl(
    private val paymentMethodManager: PaymentMethodManager,
    private val lodgingPaymentContextProvider: LodgingPaymentContextProvider
) : LodgingPaymentContextManager {

    /**
     * A getter, so each read builds a new combined Observable; per combineLatest, it emits nothing
     * until both streams have emitted once.
     */
    override val paymentMethodId: Observable<Option<PaymentMethod.Id>>
        get() {
            // A method expiring in the current month is not after YearMonth.now() and is skipped;
            // with no unexpired method, or an empty list, this emits Option.none().
            val validPaymentMethod =
                paymentMethodManager
                    .paymentMethods
                    .map { paymentMethodList ->
                        paymentMethodList.firstOrNull { it.expirationDate.isAfter(YearMonth.now()) }
                            ?.id
                            ?.let { Option(it) }
                            ?: Option.none<PaymentMethod.Id>()
                    }
            // The explicitly selected id wins; otherwise fall back to the first unexpired method.
            return Observable.combineLatest(
                validPaymentMethod,
                lodgingPaymentContextProvider.paymentMethodId,
                BiFunction<Option<PaymentMethod.Id>, Option<PaymentMethod.Id>, Option<PaymentMethod.Id>> { p1, p2 ->
                    if (p2.value == null) p1 else p2
                }
            )
        }

    /**
     * Affects paymentMethodId only once the provider's stream emits the new id.
     */
    override fun setPaymentMethod(paymentMethodId: PaymentMethod.Id) {
        lodgingPaymentContextProvider.setPaymentMethod(paymentMethodId)
    }

    interface LodgingPaymentContextProvider {
        val paymentMethodId: Observable<Option<PaymentMethod.Id>>
        fun setPaymentMethod(paymentMethodId: PaymentMethod.Id)
    }
}
