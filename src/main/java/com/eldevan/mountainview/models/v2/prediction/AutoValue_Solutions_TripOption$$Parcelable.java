/*
 * Adapts an AutoValue_Solutions_TripOption to Solutions$TripOption$$Parcelable by passing it to
 * that superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_TripOption$$Parcelable extends Solutions$TripOption$$Parcelable {

    public AutoValue_Solutions_TripOption$$Parcelable(AutoValue_Solutions_TripOption object) {
        super(object);
    }

}
