/*
 * Wraps an AutoValue_Funnel_Offers by handing it unchanged to the Funnel$Offers$$Parcelable
 * constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_Offers$$Parcelable extends Funnel$Offers$$Parcelable {
    public AutoValue_Funnel_Offers$$Parcelable(AutoValue_Funnel_Offers input) {
        super(input);
    }
}
