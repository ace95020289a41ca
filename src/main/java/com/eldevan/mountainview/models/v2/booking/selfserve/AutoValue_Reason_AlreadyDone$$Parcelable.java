/*
 * Wraps an AutoValue_Reason_AlreadyDone by passing it unchanged to the
 * Reason$AlreadyDone$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Reason_AlreadyDone$$Parcelable extends  Reason$AlreadyDone$$Parcelable {

    public AutoValue_Reason_AlreadyDone$$Parcelable(AutoValue_Reason_AlreadyDone autoValue_Reason_AlreadyDone) {
        super(autoValue_Reason_AlreadyDone);
    }
}
