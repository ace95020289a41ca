/*
 * Parcelable wrapper that hands an AutoValue_Restrictions_FareWarningLevel_Warn unchanged to the
 * Restrictions$FareWarningLevel$Warn$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_FareWarningLevel_Warn$$Parcelable extends Restrictions$FareWarningLevel$Warn$$Parcelable {

    public AutoValue_Restrictions_FareWarningLevel_Warn$$Parcelable(AutoValue_Restrictions_FareWarningLevel_Warn data) {
        super(data);
    }
}
