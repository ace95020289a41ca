/*
 * Wraps an AutoValue_SavedItemResponse by handing it unchanged to the
 * SavedItemResponse$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.saveditem;

public class AutoValue_SavedItemResponse$$Parcelable extends SavedItemResponse$$Parcelable {
    public AutoValue_SavedItemResponse$$Parcelable(AutoValue_SavedItemResponse input) {
        super(input);
    }
}
