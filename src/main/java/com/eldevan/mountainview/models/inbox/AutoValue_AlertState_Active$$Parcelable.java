/*
 * Builds a Parcelable for an AutoValue_AlertState_Active by handing it, unchanged, to the
 * AlertState$Active$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_AlertState_Active$$Parcelable extends AlertState$Active$$Parcelable {
    public AutoValue_AlertState_Active$$Parcelable(AutoValue_AlertState_Active active) {
        super(active);
    }
}
