/*
 * Parcelable wrapper typed to the AutoValue Region.City implementation; it passes the instance to
 * the parent constructor.
 */
package com.eldevan.mountainview.models.region;

public class AutoValue_Region_City$$Parcelable extends Region$City$$Parcelable {
    public AutoValue_Region_City$$Parcelable(AutoValue_Region_City autoValue_Region_City) {
        super(autoValue_Region_City);
    }
}
