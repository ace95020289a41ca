/*
 * Wraps an AutoValue_SavedItemResponse_Response_Merge by passing it unchanged to the
 * SavedItemResponse$Response$Merge$$Parcelable constructor.
 */
package com.eldevan.mountainview.models.saveditem;

public class AutoValue_SavedItemResponse_Response_Merge$$Parcelable extends SavedItemResponse$Response$Merge$$Parcelable {
    public AutoValue_SavedItemResponse_Response_Merge$$Parcelable(AutoValue_SavedItemResponse_Response_Merge input) {
        super(input);
    }
}
