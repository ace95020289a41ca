/*
 * Builds a Parcelable for an AutoValue_AlertState_Inactive by handing it, unchanged, to the
 * AlertState$Inactive$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_AlertState_Inactive$$Parcelable extends AlertState$Inactive$$Parcelable {
    public AutoValue_AlertState_Inactive$$Parcelable(AutoValue_AlertState_Inactive inactive) {
        super(inactive);
    }
}
