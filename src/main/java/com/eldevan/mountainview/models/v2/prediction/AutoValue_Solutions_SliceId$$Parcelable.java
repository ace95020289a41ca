/*
 * Wraps an AutoValue_Solutions_SliceId by handing it unchanged to the
 * Solutions$SliceId$$Parcelable constructor. It adds no state.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_SliceId$$Parcelable extends Solutions$SliceId$$Parcelable {
    public AutoValue_Solutions_SliceId$$Parcelable(AutoValue_Solutions_SliceId autoValue_Solutions_SliceId) {
        super(autoValue_Solutions_SliceId);
    }
}
