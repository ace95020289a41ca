/*
 * Parcels an AutoValue_Solutions_Warning by handing it to the Solutions$Warning$$Parcelable
 * parent, which does all writing and reading; this subclass only narrows the constructor's
 * argument type.
 */
package com.eldevan.mountainview.models.v2.prediction;

/**
 * Parcel implementation for {@link com.eldevan.mountainview.models.v2.prediction.AutoValue_Solutions_Warning}.
 */
public class AutoValue_Solutions_Warning$$Parcelable extends Solutions$Warning$$Parcelable {

    public AutoValue_Solutions_Warning$$Parcelable(AutoValue_Solutions_Warning solutions$Warning) {
        super(solutions$Warning);
    }
}
