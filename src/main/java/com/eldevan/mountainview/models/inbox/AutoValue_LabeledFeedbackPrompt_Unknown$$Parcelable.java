/*
 * Wraps an AutoValue_LabeledFeedbackPrompt_Unknown for its parent parcelable type, passing the
 * instance to the superclass constructor without change.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_LabeledFeedbackPrompt_Unknown$$Parcelable extends LabeledFeedbackPrompt$Unknown$$Parcelable {

    public AutoValue_LabeledFeedbackPrompt_Unknown$$Parcelable(AutoValue_LabeledFeedbackPrompt_Unknown autoValue_LabeledFeedbackPrompt_Unknown) {
        super(autoValue_LabeledFeedbackPrompt_Unknown);
    }

}
