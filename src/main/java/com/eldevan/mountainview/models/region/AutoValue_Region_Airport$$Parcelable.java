/*
 * Parcelable wrapper typed to the AutoValue Region.Airport implementation; it passes the instance
 * to the parent constructor.
 */
package com.eldevan.mountainview.models.region;

public class AutoValue_Region_Airport$$Parcelable extends Region$Airport$$Parcelable {
    public AutoValue_Region_Airport$$Parcelable(AutoValue_Region_Airport autoValue_Region_Airport) {
        super(autoValue_Region_Airport);
    }
}
