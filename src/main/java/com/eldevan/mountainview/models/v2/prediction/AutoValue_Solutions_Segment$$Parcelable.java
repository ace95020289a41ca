/*
 * Wraps an AutoValue_Solutions_Segment by handing it unchanged to the
 * Solutions$Segment$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_Segment$$Parcelable extends Solutions$Segment$$Parcelable {

    public AutoValue_Solutions_Segment$$Parcelable(AutoValue_Solutions_Segment input) {
        super(input);
    }
}
