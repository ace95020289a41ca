/*
 * Parcelable wrapper passing the concrete fare id to its parent wrapper's constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_FareId$$Parcelable extends Solutions$FareId$$Parcelable {
    public AutoValue_Solutions_FareId$$Parcelable(AutoValue_Solutions_FareId input) {
        super(input);
    }
}
