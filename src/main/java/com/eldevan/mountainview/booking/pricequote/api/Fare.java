/*
 * Holds one price breakdown as BigDecimal amounts plus a currency string and exposes them through
 * getters. It also adds five of those fields to a tracking-properties wrapper. Because of @Parcel,
 * Fare$$Parcelable can pack it into an Android Parcel.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class Fare implements Trackable {
    BigDecimal base;
    String currency;
    BigDecimal grandTotal;
    BigDecimal hopperFee;
    BigDecimal subtotal;
    BigDecimal taxes;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getBase() {
        return base;
    }

    public BigDecimal getTaxes() {
        return taxes;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public BigDecimal getHopperFee() {
        return hopperFee;
    }

    public BigDecimal getGrandTotal() {
        return grandTotal;
    }


    /**
     * Subtotal is left out of the tracked properties. The put calls are chained, and the result of
     * the last one is returned.
     */
    @Override
    public ContextualMixpanelWrapper trackingArgs(final ContextualMixpanelWrapper props) {
        return props.put("PQ_base_total", base)
                .put("PQ_fee_total", hopperFee)
                .put("PQ_tax_total", taxes)
                .put("PQ_total_amount", grandTotal)
                .put("PQ_currency", currency);
    }
}
