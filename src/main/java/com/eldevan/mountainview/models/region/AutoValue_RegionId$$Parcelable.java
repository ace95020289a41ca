/*
 * Parcelable wrapper typed to the AutoValue RegionId implementation; it passes the instance to the
 * parent constructor.
 */
package com.eldevan.mountainview.models.region;

public class AutoValue_RegionId$$Parcelable extends RegionId$$Parcelable {
    public AutoValue_RegionId$$Parcelable(AutoValue_RegionId autoValue_RegionId) {
        super(autoValue_RegionId);
    }
}
