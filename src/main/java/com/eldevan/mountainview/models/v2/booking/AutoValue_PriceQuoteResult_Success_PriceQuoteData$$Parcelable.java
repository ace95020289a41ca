/*
 * Wraps a PriceQuoteData value by handing it straight to the
 * PriceQuoteResult$Success$PriceQuoteData$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

public class AutoValue_PriceQuoteResult_Success_PriceQuoteData$$Parcelable extends PriceQuoteResult$Success$PriceQuoteData$$Parcelable {

    public AutoValue_PriceQuoteResult_Success_PriceQuoteData$$Parcelable(AutoValue_PriceQuoteResult_Success_PriceQuoteData data) {
        super(data);
    }
}
