/*
 * Hands the AutoValue supported-currencies response to the parent Parcelable wrapper, which does
 * all the parcel reading and writing.
 */
package com.eldevan.mountainview.models.v2.currency;

public class AutoValue_SupportedCurrenciesResponse$$Parcelable extends SupportedCurrenciesResponse$$Parcelable {

    public AutoValue_SupportedCurrenciesResponse$$Parcelable(AutoValue_SupportedCurrenciesResponse autoValue_SupportedCurrenciesResponse) {
        super(autoValue_SupportedCurrenciesResponse);
    }

}
