/*
 * Parcelable wrapper that hands an AutoValue_Restrictions_BaggageInfo unchanged to the
 * Restrictions$BaggageInfo$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_BaggageInfo$$Parcelable extends Restrictions$BaggageInfo$$Parcelable {

    public AutoValue_Restrictions_BaggageInfo$$Parcelable(AutoValue_Restrictions_BaggageInfo data) {
        super(data);
    }
}
