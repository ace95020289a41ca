/*
 * Passes an AutoValue_Solutions_AlternativeFares value unchanged to the
 * Solutions$AlternativeFares$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions_AlternativeFares$$Parcelable
        extends Solutions$AlternativeFares$$Parcelable {

    public AutoValue_Solutions_AlternativeFares$$Parcelable(AutoValue_Solutions_AlternativeFares autoValue_solutions_alternativeFares) {
        super(autoValue_solutions_alternativeFares);
    }

}
