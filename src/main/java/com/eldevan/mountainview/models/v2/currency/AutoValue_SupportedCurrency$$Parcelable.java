/*
 * Hands the AutoValue currency to the parent Parcelable wrapper, which handles the parcel work.
 */
package com.eldevan.mountainview.models.v2.currency;

public class AutoValue_SupportedCurrency$$Parcelable extends SupportedCurrency$$Parcelable {

    public AutoValue_SupportedCurrency$$Parcelable(AutoValue_SupportedCurrency autoValue_SupportedCurrency) {
        super(autoValue_SupportedCurrency);
    }

}
