/*
 * Hands an AutoValue_Solutions_Highlighted unchanged to the Solutions$Highlighted$$Parcelable
 * constructor it extends, adding nothing else.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_Highlighted$$Parcelable extends Solutions$Highlighted$$Parcelable {
    public AutoValue_Solutions_Highlighted$$Parcelable(AutoValue_Solutions_Highlighted input) {
        super(input);
    }
}
