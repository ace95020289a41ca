/*
 * Builds a Parcelable for an AutoValue_AlertState_Booked by handing it, unchanged, to the
 * AlertState$Booked$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_AlertState_Booked$$Parcelable extends AlertState$Booked$$Parcelable {
    public AutoValue_AlertState_Booked$$Parcelable(AutoValue_AlertState_Booked booked) {
        super(booked);
    }
}
