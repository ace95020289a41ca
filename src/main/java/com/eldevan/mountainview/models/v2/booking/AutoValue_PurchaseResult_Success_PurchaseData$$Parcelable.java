/*
 * Hands a concrete PurchaseData instance straight to the constructor of its base Parcelable
 * wrapper.
 */
package com.eldevan.mountainview.models.v2.booking;

public class AutoValue_PurchaseResult_Success_PurchaseData$$Parcelable extends PurchaseResult$Success$PurchaseData$$Parcelable {

    public AutoValue_PurchaseResult_Success_PurchaseData$$Parcelable(AutoValue_PurchaseResult_Success_PurchaseData data) {
        super(data);
    }
}
