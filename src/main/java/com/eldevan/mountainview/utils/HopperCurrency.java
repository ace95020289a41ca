package com.eldevan.mountainview.utils;

import java.util.Currency;
import java.util.Objects;

public final class HopperCurrency {

    public static HopperCurrency USD;

    public final String code;
    public Currency currency;

    public HopperCurrency(final String code) {
        this.code = code;
    }

    /**
     * The US dollar, made on first use when the settings have not made it yet.
     */
    public static HopperCurrency getUSD() {
        if (USD == null) {
            USD = new HopperCurrency("USD");
        }
        return USD;
    }

    /**
     * The ISO 4217 code this currency was created with.
     */
    public String getCurrencyCode() {
        return code;
    }

    /**
     * Equal only to another HopperCurrency with the same code; the currency field plays no part.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof HopperCurrency) {

            HopperCurrency currency = (HopperCurrency) object;
            return currency.code.equals(this.code);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(code);
    }
}
