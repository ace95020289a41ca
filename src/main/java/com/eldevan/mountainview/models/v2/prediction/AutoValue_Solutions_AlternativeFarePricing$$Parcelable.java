/*
 * Passes an AutoValue_Solutions_AlternativeFarePricing value unchanged to the
 * Solutions$AlternativeFarePricing$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_AlternativeFarePricing$$Parcelable
        extends Solutions$AlternativeFarePricing$$Parcelable {

    public AutoValue_Solutions_AlternativeFarePricing$$Parcelable(AutoValue_Solutions_AlternativeFarePricing autoValue_solutions_alternativeFarePricing) {
        super(autoValue_solutions_alternativeFarePricing);
    }

}
