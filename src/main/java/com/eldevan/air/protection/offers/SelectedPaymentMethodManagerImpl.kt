/*
 * Works out the payment method in effect by combining the user's selection with the methods
 * PaymentMethodManager lists. A selection still in that list wins; otherwise the first available
 * method is used, or none if the list is empty. The result emits again whenever either source
 * changes.
 */
package com.eldevan.air.protection.offers

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class SelectedPaymentMethodManagerImpl(
    paymentMethodManager: PaymentMethodManager
) : SelectedPaymentMethodManager {

    /**
     * Starting with none lets combineLatest emit as soon as the available methods arrive, before
     * any selection.
     */
    private val selectedPaymentMethod = BehaviorSubject.createDefault<Option<PaymentMethod>>(Option.none)

    override val paymentMethod: Observable<Option<PaymentMethod>> = Observables.combineLatest(
        selectedPaymentMethod,
        paymentMethodManager.paymentMethods
    )
        .map { (selectedPaymentMethod, availablePaymentMethods) ->
            // Defer to the user selection as long as the selected payment method is in the
            // list of available payment methods
            val selectedPaymentMethodValue = selectedPaymentMethod.value
            // Example: selecting A with methods [B, C] emits B, and selecting A with an empty list
            // emits none.
            if (selectedPaymentMethodValue == null || !availablePaymentMethods.contains(selectedPaymentMethodValue)) {
                availablePaymentMethods.firstOrNull()
                    ?.let(::Option)
                    ?: Option.none
            } else {
                selectedPaymentMethod
            }
        }

    override fun selectPaymentMethod(paymentMethod: PaymentMethod?) {
        val sub = if (paymentMethod != null) Option(paymentMethod) else Option.none
        selectedPaymentMethod.onNext(sub)
    }
}
