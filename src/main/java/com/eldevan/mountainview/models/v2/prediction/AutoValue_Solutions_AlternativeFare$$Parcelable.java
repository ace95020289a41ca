/*
 * Hands an AutoValue_Solutions_AlternativeFare value unchanged to the
 * Solutions$AlternativeFare$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_AlternativeFare$$Parcelable
        extends Solutions$AlternativeFare$$Parcelable {

    public AutoValue_Solutions_AlternativeFare$$Parcelable(AutoValue_Solutions_AlternativeFare autoValue_solutions_alternativeFare) {
        super(autoValue_solutions_alternativeFare);
    }

}
