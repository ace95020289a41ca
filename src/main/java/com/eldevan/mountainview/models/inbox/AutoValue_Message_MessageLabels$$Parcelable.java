/*
 * Narrows the superclass constructor to accept only AutoValue_Message_MessageLabels instances,
 * passing the object straight through.
 */
package com.eldevan.mountainview.models.inbox;

public class AutoValue_Message_MessageLabels$$Parcelable extends Message$MessageLabels$$Parcelable {
    public AutoValue_Message_MessageLabels$$Parcelable(AutoValue_Message_MessageLabels object) {
        super(object);
    }
}
