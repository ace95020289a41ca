/*
 * Wraps an AutoValue_Availability_AvailableUntil by passing it unchanged to the
 * Availability$AvailableUntil$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Availability_AvailableUntil$$Parcelable extends  Availability$AvailableUntil$$Parcelable {

    public AutoValue_Availability_AvailableUntil$$Parcelable(AutoValue_Availability_AvailableUntil autoValue_Availability_AvailableUntil) {
        super(autoValue_Availability_AvailableUntil);
    }
}
