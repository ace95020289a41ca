/*
 * Lets an AutoValue_Funnel_HighlightedFlightList value pass unchanged to the inherited Parcelable
 * wrapper constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_HighlightedFlightList$$Parcelable extends Funnel$HighlightedFlightList$$Parcelable {
    public AutoValue_Funnel_HighlightedFlightList$$Parcelable(AutoValue_Funnel_HighlightedFlightList input) {
        super(input);
    }
}
