/*
 * Hands an AutoValue_Solutions_NetFareBanner unchanged to the Solutions$NetFareBanner$$Parcelable
 * constructor it extends, adding nothing else.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_NetFareBanner$$Parcelable extends Solutions$NetFareBanner$$Parcelable {
    public AutoValue_Solutions_NetFareBanner$$Parcelable(AutoValue_Solutions_NetFareBanner input) {
        super(input);
    }
}
