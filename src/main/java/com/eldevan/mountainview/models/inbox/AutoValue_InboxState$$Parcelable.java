/*
 * Wraps an AutoValue_InboxState for its parent parcelable type by passing it to the superclass
 * constructor.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_InboxState$$Parcelable extends InboxState$$Parcelable {

    public AutoValue_InboxState$$Parcelable(AutoValue_InboxState autoValue_InboxState) {
        super(autoValue_InboxState);
    }

}
