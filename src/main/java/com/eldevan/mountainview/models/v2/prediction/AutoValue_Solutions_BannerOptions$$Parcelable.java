/*
 * Parcelable wrapper that hands the concrete banner options value to its parent wrapper's
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_BannerOptions$$Parcelable extends Solutions$BannerOptions$$Parcelable {
    public AutoValue_Solutions_BannerOptions$$Parcelable(AutoValue_Solutions_BannerOptions input) {
        super(input);
    }
}
