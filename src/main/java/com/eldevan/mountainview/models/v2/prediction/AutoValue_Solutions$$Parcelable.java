/*
 * Passes an AutoValue_Solutions value unchanged to the Solutions$$Parcelable superclass
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Solutions$$Parcelable
        extends Solutions$$Parcelable {

    public AutoValue_Solutions$$Parcelable(AutoValue_Solutions autoValue_solutions) {
        super(autoValue_solutions);
    }

}
