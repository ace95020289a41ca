/*
 * Backs the price freeze context by passing every read and write of trip choice, travelers and
 * payment method to a PriceFreezeContextProvider, which holds the state. The only added logic is
 * the payment method stream, which merges the user's selection with a default from the payment
 * method manager. Setters push into the provider, so subscribers to the matching stream see the
 * change. Each read of paymentMethodId builds a new combined stream.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.TravelersCount
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class PriceFreezeContextManagerImpl(
        private val paymentMethodManager: PaymentMethodManager,
        private val contextProvider: PriceFreezeContextProvider
) : PriceFreezeContextManager {
    override val tripChoice: Observable<TripChoice>
        get() = contextProvider.tripChoice

    override fun setTripChoice(tripChoice: TripChoice) = contextProvider.setTripSelection(tripChoice)

    override val travelers: Observable<TravelersCount>
        get() = contextProvider.travelers

    override fun setTravelers(travelersCount: TravelersCount) = contextProvider.setTravelers(travelersCount)

    override val paymentMethodId: Observable<Option<PaymentMethod.Id>>
        get() {
            // The default is the first method in the manager's list, or an empty Option if the
            // list is empty; for example, [A, B] gives A.
            val defaultPaymentMethod = paymentMethodManager
                    .paymentMethods
                    .map { paymentMethods: List<PaymentMethod> -> paymentMethods.firstOrNull()?.id?.let { Option(it) } ?: Option.none<PaymentMethod.Id>() }

            // combineLatest emits only after both sources have emitted once, then again on every
            // change. With no selection and list [A, B] it emits A; after setPaymentMethod(B) it
            // emits B.
            return Observables.combineLatest(defaultPaymentMethod, contextProvider.paymentMethodId) { defaultId, selectedId ->
                // choose payment method with priority, selected id > default
                if (selectedId.value == null) defaultId else selectedId
            }
        }

    override fun setPaymentMethod(paymentMethodId: PaymentMethod.Id) = contextProvider.setPaymentMethod(paymentMethodId)

    interface PriceFreezeContextProvider {
        val tripChoice: Observable<TripChoice>
        fun setTripSelection(tripChoice: TripChoice)

        val travelers: Observable<TravelersCount>
        fun setTravelers(travelersCount: TravelersCount)

        val paymentMethodId: Observable<Option<PaymentMethod.Id>>
        fun setPaymentMethod(paymentMethodId: PaymentMethod.Id)
    }
}
