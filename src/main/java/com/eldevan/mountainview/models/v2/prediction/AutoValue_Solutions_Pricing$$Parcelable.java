/*
 * Wraps an AutoValue_Solutions_Pricing by handing it unchanged to the
 * Solutions$Pricing$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_Pricing$$Parcelable extends Solutions$Pricing$$Parcelable {

    public AutoValue_Solutions_Pricing$$Parcelable(AutoValue_Solutions_Pricing input) {
        super(input);
    }
}
