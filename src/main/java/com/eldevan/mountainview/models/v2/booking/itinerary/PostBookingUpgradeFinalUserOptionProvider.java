package com.eldevan.mountainview.models.v2.booking.itinerary;

/**
 * Provides the copy for the final user options shown in the post-booking flow.
 */
public interface PostBookingUpgradeFinalUserOptionProvider {
    /**
     * TripSummaryText answers with twoYes here and twoNo below.
     */
    String getUpgradeMeNowCopy();

    String getTextMeMoreInfoCopy();
}
