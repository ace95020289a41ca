/*
 * Wraps an AutoValue_RebookProperties for parceling, passing it unchanged to the superclass
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_RebookProperties$$Parcelable extends RebookProperties$$Parcelable {
    public AutoValue_RebookProperties$$Parcelable(AutoValue_RebookProperties rebookProperties) {
        super(rebookProperties);
    }
}
