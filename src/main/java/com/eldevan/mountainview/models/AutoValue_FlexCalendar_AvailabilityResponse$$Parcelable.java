/*
 * Parcelable wrapper for the AutoValue availability response that only forwards the value to the
 * superclass constructor.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexCalendar_AvailabilityResponse$$Parcelable extends FlexCalendar$AvailabilityResponse$$Parcelable {

    public AutoValue_FlexCalendar_AvailabilityResponse$$Parcelable(final AutoValue_FlexCalendar_AvailabilityResponse flexCalendar$AvailabilityResponse) {
        super(flexCalendar$AvailabilityResponse);
    }
}
