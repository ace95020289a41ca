/*
 * Wraps an AutoValue_LabeledFeedbackPrompt_NoPrompt for its parent parcelable type, passing the
 * instance to the superclass constructor without change.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_LabeledFeedbackPrompt_NoPrompt$$Parcelable extends LabeledFeedbackPrompt$NoPrompt$$Parcelable {

    public AutoValue_LabeledFeedbackPrompt_NoPrompt$$Parcelable(AutoValue_LabeledFeedbackPrompt_NoPrompt autoValue_LabeledFeedbackPrompt_NoPrompt) {
        super(autoValue_LabeledFeedbackPrompt_NoPrompt);
    }

}
