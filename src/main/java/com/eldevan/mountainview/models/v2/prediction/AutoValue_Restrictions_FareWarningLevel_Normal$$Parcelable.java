/*
 * Parcelable wrapper that hands an AutoValue_Restrictions_FareWarningLevel_Normal unchanged to the
 * Restrictions$FareWarningLevel$Normal$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_FareWarningLevel_Normal$$Parcelable extends Restrictions$FareWarningLevel$Normal$$Parcelable {

    public AutoValue_Restrictions_FareWarningLevel_Normal$$Parcelable(AutoValue_Restrictions_FareWarningLevel_Normal data) {
        super(data);
    }
}
