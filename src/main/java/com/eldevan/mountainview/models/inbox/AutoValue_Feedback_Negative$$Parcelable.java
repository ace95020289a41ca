/*
 * Builds a Parcelable for an AutoValue_Feedback_Negative by handing it, unchanged, to the
 * Feedback$Negative$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_Feedback_Negative$$Parcelable extends Feedback$Negative$$Parcelable {
    public AutoValue_Feedback_Negative$$Parcelable(AutoValue_Feedback_Negative negative) {
        super(negative);
    }
}
