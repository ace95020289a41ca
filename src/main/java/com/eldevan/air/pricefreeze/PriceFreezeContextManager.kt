/*
 * Declares a shared price freeze context: trip choice, travelers through TravelersCountManager,
 * and payment method. Each value can be read as an Observable and set.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import io.reactivex.Observable

interface PriceFreezeContextManager : TravelersCountManager {
    val tripChoice: Observable<TripChoice>

    fun setTripChoice(tripChoice: TripChoice)
    fun setPaymentMethod(paymentMethodId: PaymentMethod.Id)

    /**
     * An empty Option means no method is known.
     */
    val paymentMethodId: Observable<Option<PaymentMethod.Id>>
}
