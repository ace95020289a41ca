/*
 * Parcelable wrapper that hands the concrete call-to-action value to its parent wrapper's
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_CallToAction$$Parcelable extends Solutions$CallToAction$$Parcelable {
    public AutoValue_Solutions_CallToAction$$Parcelable(AutoValue_Solutions_CallToAction input) {
        super(input);
    }
}
