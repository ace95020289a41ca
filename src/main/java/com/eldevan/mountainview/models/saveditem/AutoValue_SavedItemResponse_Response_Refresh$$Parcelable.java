package com.eldevan.mountainview.models.saveditem;

/**
 * Wraps an AutoValue_SavedItemResponse_Response_Refresh by passing it unchanged to the
 * SavedItemResponse$Response$Refresh$$Parcelable constructor.
 */
public class AutoValue_SavedItemResponse_Response_Refresh$$Parcelable extends SavedItemResponse$Response$Refresh$$Parcelable {
    public AutoValue_SavedItemResponse_Response_Refresh$$Parcelable(AutoValue_SavedItemResponse_Response_Refresh input) {
        super(input);
    }
}
