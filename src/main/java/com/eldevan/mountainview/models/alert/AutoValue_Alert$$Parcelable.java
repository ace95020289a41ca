/*
 * Wraps an AutoValue_Alert for parceling by passing it unchanged to Alert$$Parcelable.
 */
package com.eldevan.mountainview.models.alert;

public class AutoValue_Alert$$Parcelable extends Alert$$Parcelable {
    public AutoValue_Alert$$Parcelable(AutoValue_Alert value) {
        super(value);
    }
}
