/*
 * Wraps an AutoValue_PaymentKinds for parceling, passing it unchanged to the superclass
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_PaymentKinds$$Parcelable extends PaymentKinds$$Parcelable {
    public AutoValue_PaymentKinds$$Parcelable(AutoValue_PaymentKinds paymentKinds) {
        super(paymentKinds);
    }
}
