/*
 * Narrows the superclass constructor to accept only AutoValue_TopicState_Tip instances, passing
 * the object through.
 */
package com.eldevan.mountainview.models.inbox;

public class AutoValue_TopicState_Tip$$Parcelable extends TopicState$Tip$$Parcelable {
    public AutoValue_TopicState_Tip$$Parcelable(AutoValue_TopicState_Tip object) {
        super(object);
    }
}
