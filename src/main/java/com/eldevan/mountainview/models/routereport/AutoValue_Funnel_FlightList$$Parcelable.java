/*
 * Wraps an AutoValue_Funnel_FlightList by handing it unchanged to the
 * Funnel$FlightList$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_FlightList$$Parcelable extends Funnel$FlightList$$Parcelable {
    public AutoValue_Funnel_FlightList$$Parcelable(AutoValue_Funnel_FlightList input) {
        super(input);
    }
}
