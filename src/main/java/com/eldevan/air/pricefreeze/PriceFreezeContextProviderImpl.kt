/*
 * Stores the price freeze context in BehaviorSubjects seeded with the starting trip choice, the
 * travelers count and an empty payment method. Each new subscriber gets the latest value at once,
 * and each setter pushes its value to all current subscribers.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.TravelersCount
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import io.reactivex.subjects.BehaviorSubject

class PriceFreezeContextProviderImpl(
    tripChoice: TripChoice,
    initialTravelersCount: TravelersCount
) : PriceFreezeContextManagerImpl.PriceFreezeContextProvider {
    override val tripChoice = BehaviorSubject.createDefault(tripChoice)
    override val travelers = BehaviorSubject.createDefault(initialTravelersCount)
    override val paymentMethodId = BehaviorSubject.createDefault(Option.none<PaymentMethod.Id>())

    override fun setTripSelection(tripChoice: TripChoice) = this.tripChoice.onNext(tripChoice)

    override fun setTravelers(travelersCount: TravelersCount) = travelers.onNext(travelersCount)

    override fun setPaymentMethod(paymentMethodId: PaymentMethod.Id) = this.paymentMethodId.onNext(Option(paymentMethodId))
}
