/*
 * Wraps an AutoValue_LabeledFeedbackReason for its parent parcelable type, handing it unchanged to
 * the superclass constructor.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_LabeledFeedbackReason$$Parcelable extends LabeledFeedbackReason$$Parcelable {

    public AutoValue_LabeledFeedbackReason$$Parcelable(AutoValue_LabeledFeedbackReason autoValue_LabeledFeedbackReason) {
        super(autoValue_LabeledFeedbackReason);
    }

}
