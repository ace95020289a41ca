/*
 * Wraps an AutoValue_InboxResponse_Response for its parent parcelable type, passing the instance
 * unchanged to the superclass constructor.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_InboxResponse_Response$$Parcelable extends InboxResponse$Response$$Parcelable {

    public AutoValue_InboxResponse_Response$$Parcelable(AutoValue_InboxResponse_Response autoValue_InboxResponse_Response) {
        super(autoValue_InboxResponse_Response);
    }

}
