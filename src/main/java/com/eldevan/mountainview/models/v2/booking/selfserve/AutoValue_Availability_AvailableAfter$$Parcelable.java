/*
 * Wraps an AutoValue_Availability_AvailableAfter by passing it unchanged to the
 * Availability$AvailableAfter$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Availability_AvailableAfter$$Parcelable extends  Availability$AvailableAfter$$Parcelable {

    public AutoValue_Availability_AvailableAfter$$Parcelable(AutoValue_Availability_AvailableAfter autoValue_Availability_AvailableAfter) {
        super(autoValue_Availability_AvailableAfter);
    }
}
