/*
 * Builds a Parcelable for an AutoValue_AlertState_Unknown by handing it, unchanged, to the
 * AlertState$Unknown$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_AlertState_Unknown$$Parcelable extends AlertState$Unknown$$Parcelable {
    public AutoValue_AlertState_Unknown$$Parcelable(AutoValue_AlertState_Unknown unknown) {
        super(unknown);
    }
}
