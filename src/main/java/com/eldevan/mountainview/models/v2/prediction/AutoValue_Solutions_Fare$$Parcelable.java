/*
 * Parcelable wrapper passing the concrete fare value to its parent wrapper's constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_Fare$$Parcelable extends Solutions$Fare$$Parcelable {
    public AutoValue_Solutions_Fare$$Parcelable(AutoValue_Solutions_Fare input) {
        super(input);
    }
}
