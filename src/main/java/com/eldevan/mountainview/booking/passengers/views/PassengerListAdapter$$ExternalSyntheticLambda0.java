/*
 * Kotlin one-argument function that casts its argument to Passenger and returns that passenger's
 * creation time in milliseconds as a boxed Long.
 */
package com.eldevan.mountainview.booking.passengers.views;

import com.eldevan.mountainview.booking.passengers.api.Passenger;

import kotlin.jvm.functions.Function1;

public final class PassengerListAdapter$$ExternalSyntheticLambda0 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Long.valueOf(((Passenger) obj).getCreatedAt().getMillis());
    }
}
