/*
 * Narrows the Amount parcel wrapper's constructor to the concrete value class and passes it
 * straight to the superclass.
 */
package com.eldevan.mountainview.models;

public class AutoValue_WallStreet_Amount$$Parcelable extends WallStreet$Amount$$Parcelable {

    public AutoValue_WallStreet_Amount$$Parcelable(AutoValue_WallStreet_Amount autoValue_WallStreet_Amount) {
        super(autoValue_WallStreet_Amount);
    }

}
