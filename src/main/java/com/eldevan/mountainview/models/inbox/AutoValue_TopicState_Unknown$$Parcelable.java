/*
 * Narrows the superclass constructor to accept only AutoValue_TopicState_Unknown instances,
 * passing the object through.
 */
package com.eldevan.mountainview.models.inbox;

public class AutoValue_TopicState_Unknown$$Parcelable extends TopicState$Unknown$$Parcelable {
    public AutoValue_TopicState_Unknown$$Parcelable(AutoValue_TopicState_Unknown object) {
        super(object);
    }
}
