/*
 * Parcelable wrapper for the AutoValue departure that only forwards the value to the superclass
 * constructor.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexCalendar_AvailableDeparture$$Parcelable extends FlexCalendar$AvailableDeparture$$Parcelable {

    public AutoValue_FlexCalendar_AvailableDeparture$$Parcelable(final AutoValue_FlexCalendar_AvailableDeparture flexCalendar$AvailableDeparture) {
        super(flexCalendar$AvailableDeparture);
    }
}
