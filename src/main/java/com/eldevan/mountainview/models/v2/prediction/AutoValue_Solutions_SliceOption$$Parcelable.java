/*
 * Wraps an AutoValue_Solutions_SliceOption by handing it unchanged to the
 * Solutions$SliceOption$$Parcelable constructor. It adds no state.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_SliceOption$$Parcelable extends Solutions$SliceOption$$Parcelable {
    public AutoValue_Solutions_SliceOption$$Parcelable(AutoValue_Solutions_SliceOption autoValue_Solutions_SliceOption) {
        super(autoValue_Solutions_SliceOption);
    }
}
