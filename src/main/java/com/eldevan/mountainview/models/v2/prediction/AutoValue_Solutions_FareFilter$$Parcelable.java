/*
 * Parcelable wrapper that hands the concrete fare filter value to its parent wrapper's
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_FareFilter$$Parcelable extends Solutions$FareFilter$$Parcelable {
    public AutoValue_Solutions_FareFilter$$Parcelable(AutoValue_Solutions_FareFilter input) {
        super(input);
    }
}
