/*
 * Parcelable wrapper that takes an AutoValue_Restrictions and passes it to the
 * Restrictions$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions$$Parcelable extends Restrictions$$Parcelable {

    public AutoValue_Restrictions$$Parcelable(AutoValue_Restrictions data) {
        super(data);
    }
}
