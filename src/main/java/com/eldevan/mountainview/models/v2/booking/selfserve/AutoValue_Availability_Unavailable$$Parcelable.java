/*
 * Wraps an AutoValue_Availability_Unavailable by passing it unchanged to the
 * Availability$Unavailable$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Availability_Unavailable$$Parcelable extends  Availability$Unavailable$$Parcelable {

    public AutoValue_Availability_Unavailable$$Parcelable(AutoValue_Availability_Unavailable autoValue_Availability_Unavailable) {
        super(autoValue_Availability_Unavailable);
    }
}
