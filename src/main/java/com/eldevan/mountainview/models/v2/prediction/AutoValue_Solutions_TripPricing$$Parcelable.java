/*
 * Adapts an AutoValue_Solutions_TripPricing to Solutions$TripPricing$$Parcelable by handing it to
 * that superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_TripPricing$$Parcelable extends Solutions$TripPricing$$Parcelable {

    public AutoValue_Solutions_TripPricing$$Parcelable(AutoValue_Solutions_TripPricing object) {
        super(object);
    }

}
