/*
 * Builds a Parcelable by handing an AutoValue_InboxData to InboxData$$Parcelable's constructor.
 */
package com.eldevan.mountainview.models.inbox;

@SuppressWarnings("all")
public class AutoValue_InboxData$$Parcelable extends InboxData$$Parcelable {
    public AutoValue_InboxData$$Parcelable(AutoValue_InboxData data) {
        super(data);
    }
}
