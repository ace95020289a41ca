/*
 * Parcelable wrapper typed to the AutoValue Region.Coordinates implementation; its constructor
 * passes the instance to the parent constructor.
 */
package com.eldevan.mountainview.models.region;

public class AutoValue_Region_Coordinates$$Parcelable extends Region$Coordinates$$Parcelable {
    public AutoValue_Region_Coordinates$$Parcelable(AutoValue_Region_Coordinates autoValue_Region_Coordinates) {
        super(autoValue_Region_Coordinates);
    }
}
