/*
 * Hands an AutoValue_Solutions_FareSummary unchanged to the Solutions$FareSummary$$Parcelable
 * constructor it extends, adding nothing else.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_FareSummary$$Parcelable extends Solutions$FareSummary$$Parcelable {
    public AutoValue_Solutions_FareSummary$$Parcelable(AutoValue_Solutions_FareSummary input) {
        super(input);
    }
}
