/*
 * Maps an optional payment method to an observable: a present value goes through a lookup bound to
 * the delegate, and an absent one becomes a single empty option.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.utils.Option

import io.reactivex.Observable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PaymentMethodChangeObservable(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate
) : Lambda<Observable<*>>(1), Function1<Option<*>, Observable<*>> {
    override fun invoke(input: Option<*>): Observable<*> {
        val lookup = PaymentMethodChangeLookup(delegate)
        val value = input.value
        // The lookup result is cast to a nullable observable, so a null result also falls back to
        // the empty option below.
        val observable = (if (value != null) lookup.invoke(value) else null) as Observable<*>?
        // Without a payment method, emit an empty option instead of looking one up.
        return observable ?: Observable.just(Option.none)
    }
}
