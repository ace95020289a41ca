package com.eldevan.mountainview.models.v2.booking.itinerary;

/**
 * Accepts only the concrete rebook class and hands it straight to super.
 */
public class AutoValue_MissedConnectionRebook$$Parcelable extends MissedConnectionRebook$$Parcelable {
    public AutoValue_MissedConnectionRebook$$Parcelable(AutoValue_MissedConnectionRebook missedConnectionRebook) {
        super(missedConnectionRebook);
    }
}
