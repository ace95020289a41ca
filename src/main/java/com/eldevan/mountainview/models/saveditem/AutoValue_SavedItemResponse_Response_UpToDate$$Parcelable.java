package com.eldevan.mountainview.models.saveditem;

/**
 * Wraps an AutoValue_SavedItemResponse_Response_UpToDate by passing it unchanged to the
 * SavedItemResponse$Response$UpToDate$$Parcelable constructor.
 */
public class AutoValue_SavedItemResponse_Response_UpToDate$$Parcelable extends SavedItemResponse$Response$UpToDate$$Parcelable {
    public AutoValue_SavedItemResponse_Response_UpToDate$$Parcelable(AutoValue_SavedItemResponse_Response_UpToDate input) {
        super(input);
    }
}
