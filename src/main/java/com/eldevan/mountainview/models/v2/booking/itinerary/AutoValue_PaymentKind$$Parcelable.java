/*
 * Wraps an AutoValue_PaymentKind for parceling, passing it unchanged to the superclass
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_PaymentKind$$Parcelable extends PaymentKind$$Parcelable {
    public AutoValue_PaymentKind$$Parcelable(AutoValue_PaymentKind paymentKind) {
        super(paymentKind);
    }
}
