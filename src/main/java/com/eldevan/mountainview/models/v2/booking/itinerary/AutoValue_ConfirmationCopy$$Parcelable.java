/*
 * Parcelable wrapper that hands an AutoValue_ConfirmationCopy straight to
 * ConfirmationCopy$$Parcelable.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ConfirmationCopy$$Parcelable extends ConfirmationCopy$$Parcelable {
    public AutoValue_ConfirmationCopy$$Parcelable(AutoValue_ConfirmationCopy object) { super(object); }
}
