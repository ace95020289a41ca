/*
 * Builds a Parcelable for an AutoValue_AlertState_Expired by handing it, unchanged, to the
 * AlertState$Expired$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_AlertState_Expired$$Parcelable extends AlertState$Expired$$Parcelable {
    public AutoValue_AlertState_Expired$$Parcelable(AutoValue_AlertState_Expired expired) {
        super(expired);
    }
}
