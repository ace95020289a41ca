/*
 * Passes a concrete ShopRequest up to its inherited parceling base class.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_ShopRequest$$Parcelable extends ShopRequest$$Parcelable {

    public AutoValue_ShopRequest$$Parcelable(AutoValue_ShopRequest input) {
        super(input);
    }

}
