/*
 * Hands an AutoValue_Solutions_FareOption unchanged to the Solutions$FareOption$$Parcelable
 * constructor it extends, adding nothing else.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_FareOption$$Parcelable extends Solutions$FareOption$$Parcelable {
    public AutoValue_Solutions_FareOption$$Parcelable(AutoValue_Solutions_FareOption input) {
        super(input);
    }
}
