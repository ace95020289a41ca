/*
 * Immutable value holding a currency and a list of strings, and the constructor rejects either one
 * when null. equals accepts any PricingLegendView.Buckets and compares through its accessors,
 * while hashCode mixes the two fields in the same order.
 */
package com.eldevan.mountainview.views;

import java.util.List;

final class AutoValue_PricingLegendView_Buckets extends PricingLegendView.Buckets {

    private final String currency;
    private final List<String> values;

    AutoValue_PricingLegendView_Buckets(
            String currency,
            List<String> values) {
        if (currency == null) {
            throw new NullPointerException("Null currency");
        }
        this.currency = currency;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        // The list is kept as passed, so later changes the caller makes to it show through
        // values() and alter equals and hashCode.
        this.values = values;
    }

    @Override
    public String currency() {
        return currency;
    }

    @Override
    public List<String> values() {
        return values;
    }

    @Override
    public String toString() {
        return "Buckets{"
                + "currency=" + currency + ", "
                + "values=" + values
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PricingLegendView.Buckets) {
            PricingLegendView.Buckets that = (PricingLegendView.Buckets) o;
            return (this.currency.equals(that.currency()))
                    && (this.values.equals(that.values()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; with h
        // starting at 1, the first step gives 1000003 ^ currency.hashCode().
        h *= 1000003;
        h ^= this.currency.hashCode();
        h *= 1000003;
        h ^= this.values.hashCode();
        return h;
    }

}
