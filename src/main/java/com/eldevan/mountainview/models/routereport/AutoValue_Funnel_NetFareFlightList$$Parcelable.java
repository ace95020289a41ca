/*
 * Lets an AutoValue_Funnel_NetFareFlightList value pass unchanged to the inherited Parcelable
 * wrapper constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_NetFareFlightList$$Parcelable extends Funnel$NetFareFlightList$$Parcelable {
    public AutoValue_Funnel_NetFareFlightList$$Parcelable(AutoValue_Funnel_NetFareFlightList input) {
        super(input);
    }
}
