/*
 * Passes a concrete ShopResponse.Success to its inherited parceling base class.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_ShopResponse_Success$$Parcelable extends ShopResponse$Success$$Parcelable {

    public AutoValue_ShopResponse_Success$$Parcelable(AutoValue_ShopResponse_Success input) {
        super(input);
    }

}
