/*
 * Wraps an AutoValue_Reason_ContactAirline by passing it unchanged to the
 * Reason$ContactAirline$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Reason_ContactAirline$$Parcelable extends  Reason$ContactAirline$$Parcelable {

    public AutoValue_Reason_ContactAirline$$Parcelable(AutoValue_Reason_ContactAirline autoValue_Reason_ContactAirline) {
        super(autoValue_Reason_ContactAirline);
    }
}
