/*
 * Adapts an AutoValue_Solutions_TripId to Solutions$TripId$$Parcelable by handing it to that
 * superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_TripId$$Parcelable extends Solutions$TripId$$Parcelable {

    public AutoValue_Solutions_TripId$$Parcelable(AutoValue_Solutions_TripId object) {
        super(object);
    }

}
