/*
 * Wraps an AutoValue_Reason_NotAllowed by passing it unchanged to the
 * Reason$NotAllowed$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Reason_NotAllowed$$Parcelable extends  Reason$NotAllowed$$Parcelable {

    public AutoValue_Reason_NotAllowed$$Parcelable(AutoValue_Reason_NotAllowed autoValue_Reason_NotAllowed) {
        super(autoValue_Reason_NotAllowed);
    }
}
