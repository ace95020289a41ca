/*
 * Serves as one Rx mapping function whose behaviour depends on the kind passed at construction: 0
 * parses a currency code into an optional HopperCurrency, 1 names a Funnel, and any other value
 * takes a FunnelTarget's funnel. The caller must pass the input type that matches its kind, or the
 * cast in call throws.
 */
package com.eldevan.mountainview.utils;

import com.eldevan.funnel.android.Funnel;
import com.eldevan.funnel.android.FunnelTarget;

import java.util.Currency;

import rx.functions.Func1;

public final class HopperCurrencyMapper implements Func1 {
    public HopperCurrencyMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(final Object value) {
        // One class serves three unrelated mappings, chosen by kind
        switch(this.kind) {
            case 0: return this.toCurrency((String) value);
            case 1: return this.funnelName((Funnel) value);
            default: return this.funnelOf((FunnelTarget) value);
        }
    
    }

    private Object toCurrency(final String currencyCode){
        try {

            // Any exception from Currency.getInstance, such as an unknown code, is caught below,
            // so "EUR" gives Some(HopperCurrency("EUR")) while "XYZ1" gives none.
            final Currency cc = Currency.getInstance(currencyCode);
            return Option.of(new HopperCurrency(cc.getCurrencyCode()));

        } catch (Exception e) {
            return Option.none();
        }
    }

    private Object funnelName(final Funnel funnel){
        // Uses the funnel's qualified name when present, falling back to the funnel class's simple
        // name when it is null.
        return funnel.qualifiedName() != null ? funnel.qualifiedName() : funnel.getClass().getSimpleName();
    }

    private Object funnelOf(final FunnelTarget target){
        return target.getFunnel();
    }

    private final int kind;

}
