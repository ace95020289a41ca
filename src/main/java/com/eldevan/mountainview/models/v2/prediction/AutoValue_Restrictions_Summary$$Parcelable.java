/*
 * Wraps an AutoValue_Restrictions_Summary value by handing it unchanged to the
 * Restrictions$Summary$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_Summary$$Parcelable
        extends Restrictions$Summary$$Parcelable {

    public AutoValue_Restrictions_Summary$$Parcelable(AutoValue_Restrictions_Summary autoValue_restrictions_summary) {
        super(autoValue_restrictions_summary);
    }

}
