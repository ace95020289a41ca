/*
 * Builds a Parcelable by handing an AutoValue_InboxResponse unchanged to
 * InboxResponse$$Parcelable's constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_InboxResponse$$Parcelable extends InboxResponse$$Parcelable {
    public AutoValue_InboxResponse$$Parcelable(AutoValue_InboxResponse response) {
        super(response);
    }
}
