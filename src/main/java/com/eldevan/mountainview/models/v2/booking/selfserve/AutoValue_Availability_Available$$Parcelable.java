/*
 * Wraps an AutoValue_Availability_Available by passing it unchanged to the
 * Availability$Available$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Availability_Available$$Parcelable extends  Availability$Available$$Parcelable {

    public AutoValue_Availability_Available$$Parcelable(AutoValue_Availability_Available autoValue_Availability_Available) {
        super(autoValue_Availability_Available);
    }
}
