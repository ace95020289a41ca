/*
 * Wraps an AutoValue_Availability_Unknown by passing it unchanged to the
 * Availability$Unknown$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Availability_Unknown$$Parcelable extends  Availability$Unknown$$Parcelable {

    public AutoValue_Availability_Unknown$$Parcelable(AutoValue_Availability_Unknown autoValue_Availability_Unknown) {
        super(autoValue_Availability_Unknown);
    }
}
