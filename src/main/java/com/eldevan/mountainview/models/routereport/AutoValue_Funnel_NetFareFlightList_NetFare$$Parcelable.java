/*
 * Lets an AutoValue_Funnel_NetFareFlightList_NetFare value pass unchanged into the inherited
 * Parcelable wrapper constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_NetFareFlightList_NetFare$$Parcelable extends Funnel$NetFareFlightList$NetFare$$Parcelable {
    public AutoValue_Funnel_NetFareFlightList_NetFare$$Parcelable(AutoValue_Funnel_NetFareFlightList_NetFare input) {
        super(input);
    }
}
