/*
 * Wraps an AutoValue_Reason_Unknown by passing it unchanged to the Reason$Unknown$$Parcelable
 * superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Reason_Unknown$$Parcelable extends  Reason$Unknown$$Parcelable {

    public AutoValue_Reason_Unknown$$Parcelable(AutoValue_Reason_Unknown autoValue_Reason_Unknown) {
        super(autoValue_Reason_Unknown);
    }
}
