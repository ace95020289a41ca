/*
 * Hands a concrete ShopResponse.Error to the inherited parceling base class through its
 * constructor.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_ShopResponse_Error$$Parcelable extends ShopResponse$Error$$Parcelable {

    public AutoValue_ShopResponse_Error$$Parcelable(AutoValue_ShopResponse_Error input) {
        super(input);
    }

}
