/*
 * Builds a Parcelable for an AutoValue_Feedback_Positive by handing it, unchanged, to the
 * Feedback$Positive$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_Feedback_Positive$$Parcelable extends Feedback$Positive$$Parcelable {
    public AutoValue_Feedback_Positive$$Parcelable(AutoValue_Feedback_Positive positive) {
        super(positive);
    }
}
