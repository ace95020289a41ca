/*
 * Wraps an AutoValue_TopicStatus_Unknown for parceling by handing it unchanged to the
 * TopicStatus$Unknown$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.inbox;

public class AutoValue_TopicStatus_Unknown$$Parcelable extends TopicStatus$Unknown$$Parcelable {

    public AutoValue_TopicStatus_Unknown$$Parcelable(com.eldevan.mountainview.models.inbox.AutoValue_TopicStatus_Unknown autovalue_topicstatus_unknown) {
        super(autovalue_topicstatus_unknown);
    }
}
