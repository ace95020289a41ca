/*
 * Wraps an AutoValue_Solutions_SliceSorts by handing it unchanged to the
 * Solutions$SliceSorts$$Parcelable constructor. It adds no state.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_SliceSorts$$Parcelable extends Solutions$SliceSorts$$Parcelable {
    public AutoValue_Solutions_SliceSorts$$Parcelable(AutoValue_Solutions_SliceSorts autoValue_Solutions_SliceSorts) {
        super(autoValue_Solutions_SliceSorts);
    }
}
