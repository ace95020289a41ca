/*
 * Wraps an AutoValue_LabeledFeedbackPrompt_ReasonList for its parent parcelable type, passing the
 * instance unchanged to the superclass constructor.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_LabeledFeedbackPrompt_ReasonList$$Parcelable extends LabeledFeedbackPrompt$ReasonList$$Parcelable {

    public AutoValue_LabeledFeedbackPrompt_ReasonList$$Parcelable(AutoValue_LabeledFeedbackPrompt_ReasonList autoValue_LabeledFeedbackPrompt_ReasonList) {
        super(autoValue_LabeledFeedbackPrompt_ReasonList);
    }

}
