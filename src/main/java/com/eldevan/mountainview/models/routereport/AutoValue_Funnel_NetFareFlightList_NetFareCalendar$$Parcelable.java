/*
 * Lets an AutoValue_Funnel_NetFareFlightList_NetFareCalendar value pass unchanged to the inherited
 * Parcelable wrapper constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_NetFareFlightList_NetFareCalendar$$Parcelable extends Funnel$NetFareFlightList$NetFareCalendar$$Parcelable {
    public AutoValue_Funnel_NetFareFlightList_NetFareCalendar$$Parcelable(AutoValue_Funnel_NetFareFlightList_NetFareCalendar input) {
        super(input);
    }
}
