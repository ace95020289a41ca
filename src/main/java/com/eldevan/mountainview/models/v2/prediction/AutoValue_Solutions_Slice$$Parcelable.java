/*
 * Wraps an AutoValue_Solutions_Slice by handing it unchanged to the Solutions$Slice$$Parcelable
 * constructor. It adds no state of its own.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_Slice$$Parcelable extends Solutions$Slice$$Parcelable {
    public AutoValue_Solutions_Slice$$Parcelable(AutoValue_Solutions_Slice autoValue_Solutions_Slice) {
        super(autoValue_Solutions_Slice);
    }
}
