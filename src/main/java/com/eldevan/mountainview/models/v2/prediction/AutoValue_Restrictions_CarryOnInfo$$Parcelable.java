/*
 * Parcelable wrapper that hands an AutoValue_Restrictions_CarryOnInfo unchanged to the
 * Restrictions$CarryOnInfo$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_CarryOnInfo$$Parcelable extends Restrictions$CarryOnInfo$$Parcelable {

    public AutoValue_Restrictions_CarryOnInfo$$Parcelable(AutoValue_Restrictions_CarryOnInfo data) {
        super(data);
    }
}
