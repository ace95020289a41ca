/*
 * Adapts an AutoValue_Solutions_Tip to Solutions$Tip$$Parcelable by passing it straight to that
 * superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_Tip$$Parcelable extends Solutions$Tip$$Parcelable {

    public AutoValue_Solutions_Tip$$Parcelable(AutoValue_Solutions_Tip object) {
        super(object);
    }

}
