package com.eldevan.mountainview.models.saveditem;

/**
 * Wraps an AutoValue_SavedItemResponse_SavedItemTag by passing it unchanged to the
 * SavedItemResponse$SavedItemTag$$Parcelable constructor.
 */
public class AutoValue_SavedItemResponse_SavedItemTag$$Parcelable extends SavedItemResponse$SavedItemTag$$Parcelable {
    public AutoValue_SavedItemResponse_SavedItemTag$$Parcelable(AutoValue_SavedItemResponse_SavedItemTag input) {
        super(input);
    }
}
