/*
 * Wraps an AutoValue_SavedItemRequest by handing it unchanged to the SavedItemRequest$$Parcelable
 * constructor.
 */
package com.eldevan.mountainview.models.saveditem;

public class AutoValue_SavedItemRequest$$Parcelable extends SavedItemRequest$$Parcelable {
    public AutoValue_SavedItemRequest$$Parcelable(AutoValue_SavedItemRequest input) {
        super(input);
    }
}
