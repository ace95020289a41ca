package com.eldevan.mountainview.models;

import android.preference.PreferenceManager;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.utils.HopperCurrency;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;

import java.math.BigDecimal;
import java.util.Currency;

import androidx.annotation.Nullable;

/**
 * A price the server gives in whole US dollars, shown in the user's currency. Without saved exchange
 * rates, or without a rate for that currency, the cost stays in US dollars.
 */
public class UsdLocalizedCost implements LocalizedCost {

    private final BigDecimal originalValue;
    private final BigDecimal convertedValue;
    private final HopperCurrency shownCurrency;

    public UsdLocalizedCost(int usdValue, HopperCurrency currency, @Nullable ExchangeRates rates) {
        originalValue = BigDecimal.valueOf(usdValue);
        boolean convertible = rates != null && rates.getRates() != null
                && rates.getRates().containsKey(currency.getCurrencyCode())
                && (rates.getExcludedCurrencies() == null || !rates.getExcludedCurrencies().contains(currency.getCurrencyCode()));
        shownCurrency = convertible ? currency : HopperCurrency.getUSD();
        convertedValue = convertible ? rates.convertFromUSD(currency, originalValue) : originalValue;
    }

    /**
     * Converts to the currency of the user's settings with the exchange rates saved in the default
     * preferences.
     */
    public static UsdLocalizedCost fromUsd(int usdValue) {
        return new UsdLocalizedCost(usdValue,
                MountainViewApplication.getHopperSettings().getCurrency(),
                ExchangeRates.bootstrapFromPreferences(
                        PreferenceManager.getDefaultSharedPreferences(MountainViewApplication.getContext()),
                        MountainViewApplication.getGson()));
    }

    /**
     * The converted value rounded up to whole units, as prices are shown.
     */
    @Override
    public BigDecimal getFactoredValue() {
        return convertedValue.setScale(0, BigDecimal.ROUND_CEILING);
    }

    @Override
    public BigDecimal getOriginalValue() {
        return originalValue;
    }

    @Override
    public BigDecimal getConvertedValue() {
        return convertedValue;
    }

    /**
     * The currency's own symbol, or its code when the platform knows no such currency.
     */
    @Override
    public String getSymbol() {
        try {
            return Currency.getInstance(shownCurrency.getCurrencyCode()).getSymbol();
        } catch (IllegalArgumentException e) {
            return shownCurrency.getCurrencyCode();
        }
    }

    /**
     * The prefix alone carries the US dollar amount; the shown amount and its currency follow it.
     */
    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking, String keyPrefix) {
        return tracking.put(keyPrefix, originalValue)
                .put(keyPrefix + "Converted", convertedValue)
                .put(keyPrefix + "Currency", shownCurrency.getCurrencyCode());
    }

    /**
     * Symbol and whole amount, e.g. "$245".
     */
    @Override
    public String toString() {
        return getSymbol() + getFactoredValue().toPlainString();
    }
}
