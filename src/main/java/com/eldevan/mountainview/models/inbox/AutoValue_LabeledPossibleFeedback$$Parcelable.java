/*
 * Narrows the superclass constructor to accept only AutoValue_LabeledPossibleFeedback instances,
 * passing the object straight through.
 */
package com.eldevan.mountainview.models.inbox;

public class AutoValue_LabeledPossibleFeedback$$Parcelable extends LabeledPossibleFeedback$$Parcelable {
    public AutoValue_LabeledPossibleFeedback$$Parcelable(AutoValue_LabeledPossibleFeedback object) {
        super(object);
    }
}
