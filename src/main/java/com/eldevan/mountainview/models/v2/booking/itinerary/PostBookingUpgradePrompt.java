/*
 * Immutable description of a post-booking upgrade prompt: two nullable flags say whether it
 * appears in the confirmation and in the trip summary, plus the copy for each place. It is built
 * from JSON through the Gson TypeAdapter and from a Parcel through create.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_PostBookingUpgradePrompt.class, value = Parcel.Serialization.VALUE)
public abstract class PostBookingUpgradePrompt {
    public static TypeAdapter<PostBookingUpgradePrompt> typeAdapter(Gson gson) {
        return new com.eldevan.mountainview.models.v2.booking.itinerary.AutoValue_PostBookingUpgradePrompt.GsonTypeAdapter(gson);
    }

    /**
     * Boxed so a missing value stays null instead of defaulting to false; the Parcel wrapper keeps
     * that null distinct.
     */
    public abstract Boolean showInConfirmation();

    public abstract Boolean showInTripSummary();

    public abstract ConfirmationCopy confirmationCopy();

    public abstract TripSummaryText tripSummaryCopy();

    /**
     * The argument order here is the order the Parcel wrapper decodes fields, and the fourth
     * argument becomes tripSummaryCopy().
     */
    @ParcelFactory
    public static PostBookingUpgradePrompt create(Boolean showInConfirmation,
                                                  Boolean showInTripSummary,
                                                  ConfirmationCopy confirmationCopy,
                                                  TripSummaryText tripSummaryText) {
        return new AutoValue_PostBookingUpgradePrompt(showInConfirmation, showInTripSummary, confirmationCopy, tripSummaryText);
    }
}
