/*
 * Narrows the superclass constructor to accept only AutoValue_TopicState_AlertTopicState
 * instances, passing the object straight through.
 */
package com.eldevan.mountainview.models.inbox;

public class AutoValue_TopicState_AlertTopicState$$Parcelable extends TopicState$AlertTopicState$$Parcelable {
    public AutoValue_TopicState_AlertTopicState$$Parcelable(AutoValue_TopicState_AlertTopicState object) {
        super(object);
    }
}
