/*
 * Converts a concrete ShopResponse.NoSolutions into its inherited parceling base class by passing
 * it to super.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_ShopResponse_NoSolutions$$Parcelable extends ShopResponse$NoSolutions$$Parcelable {

    public AutoValue_ShopResponse_NoSolutions$$Parcelable(AutoValue_ShopResponse_NoSolutions input) {
        super(input);
    }

}
