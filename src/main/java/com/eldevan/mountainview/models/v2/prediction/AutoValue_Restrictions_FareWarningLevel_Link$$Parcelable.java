/*
 * Parcelable wrapper that hands an AutoValue_Restrictions_FareWarningLevel_Link unchanged to the
 * Restrictions$FareWarningLevel$Link$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_FareWarningLevel_Link$$Parcelable extends Restrictions$FareWarningLevel$Link$$Parcelable {

    public AutoValue_Restrictions_FareWarningLevel_Link$$Parcelable(AutoValue_Restrictions_FareWarningLevel_Link data) {
        super(data);
    }
}
