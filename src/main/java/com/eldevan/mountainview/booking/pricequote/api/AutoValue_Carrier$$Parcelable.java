/*
 * Hands a Carrier value object straight to the superclass constructor for parceling.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_Carrier$$Parcelable extends Carrier$$Parcelable {

    public AutoValue_Carrier$$Parcelable(AutoValue_Carrier object) {
        super(object);
    }

}
