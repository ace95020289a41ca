/*
 * Wraps an AutoValue_InboxResponse_Data for its parent parcelable type by handing the instance
 * unchanged to the superclass constructor.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_InboxResponse_Data$$Parcelable extends InboxResponse$Data$$Parcelable {

    public AutoValue_InboxResponse_Data$$Parcelable(AutoValue_InboxResponse_Data autoValue_InboxResponse_Data) {
        super(autoValue_InboxResponse_Data);
    }

}
