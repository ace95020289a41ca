/*
 * Holds a snapshot of exchange rates relative to a base currency, plus a buy fee percentage, and
 * converts amounts between currencies with that fee added. Instances come from the constructor,
 * from a Parcel, or from JSON saved in SharedPreferences. persistData writes with Gson the same
 * JSON form that bootstrapFromPreferences reads back. setTrackingArgs reports the rate, fee and
 * base used.
 */
package com.eldevan.mountainview.models;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.utils.HopperCurrency;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
/**
 * Model responsible for managing up-to-date information about currency exchange rates.
 * An instance can be created by calling bootstrapFromPreferences to get data from SharedPreferences if possible,
 * or via the constructor if no saved data is available
 * data can be saved to persistent shared preferences via persistData
 */
public class ExchangeRates {
    /**
     * Preference key under which persistData stores the JSON and bootstrapFromPreferences looks
     * for it.
     */
    static private final String EXCHANGE_RATE_JSON = "com.eldevan.mountainview.models.ExchangeRates.EXCHANGE_RATE_JSON";

    public static ExchangeRates bootstrapFromPreferences(SharedPreferences prefs, Gson gson){
        String exchangeRateJson = prefs.getString(EXCHANGE_RATE_JSON, "");
        // When nothing was saved, the method returns null instead of an instance.
        if (exchangeRateJson.length() == 0){
            return null;
        }
        return gson.fromJson(exchangeRateJson, ExchangeRates.class);
    }

    @ParcelConstructor
    public ExchangeRates(String base, String timestamp, BigDecimal averageBuyFee, Map<String, BigDecimal> rates, Set<String> excludedCurrencies) {
        this.base = base;
        this.timestamp = timestamp;
        this.averageBuyFee = averageBuyFee;
        this.rates = rates;
        this.excludedCurrencies = excludedCurrencies;
    }

    /**
     * A percentage: 2.5 raises converted amounts by 2.5%.
     */
    BigDecimal averageBuyFee;
    String base;
    String timestamp;
    /**
     * Units of each currency per one unit of base, keyed by currency code, as convert divides and
     * multiplies by them.
     */
    Map<String, BigDecimal> rates;
    Set<String> excludedCurrencies;

    public BigDecimal marketRate(HopperCurrency currency){
        // Returns null for a code absent from rates.
        return rates.get(currency.getCurrencyCode());
    }
    public BigDecimal convertFromUSD(HopperCurrency destinationCurrency, BigDecimal baseUsdValue){
        return convert(HopperCurrency.getUSD(), destinationCurrency, baseUsdValue);
    }
    public BigDecimal convert(HopperCurrency originCurrency, HopperCurrency destinationCurrency, BigDecimal baseOriginValue){
        BigDecimal returnValue = baseOriginValue;
        // When both currencies are the same, the input is returned unchanged, with no fee and no
        // rounding.
        if(!originCurrency.getCurrencyCode().equals(destinationCurrency.getCurrencyCode())) {
            // The amount is first expressed in base units: used as-is when the origin is the base,
            // otherwise divided by the origin rate with DECIMAL128 precision, so a non-terminating
            // quotient is rounded instead of throwing ArithmeticException.
            BigDecimal baseUsdValue = originCurrency.getCurrencyCode().equals(base)? baseOriginValue:baseOriginValue.divide(this.marketRate(originCurrency), MathContext.DECIMAL128);
            // The fee is applied as (fee/100 + 1); dividing by 100 always terminates, so it needs
            // no MathContext. Example: amount 100 in base, fee 2, destination rate 1.333 gives 100
            // × 1.02 = 102, then 102 × 1.333 = 135.966, and ROUND_CEILING to 2 places gives
            // 135.97.
            returnValue = this.marketRate(destinationCurrency).multiply(baseUsdValue.multiply(averageBuyFee.divide(BigDecimal.valueOf(100)).add(BigDecimal.ONE))).setScale(2, BigDecimal.ROUND_CEILING);
        }
        return returnValue;
    }

    public void persistData(SharedPreferences prefs){
        SharedPreferences.Editor prefsEdit = prefs.edit();
        Gson gson = MountainViewApplication.getGson();
        // Gson serializes the fields directly, so a field added to the class is persisted and read
        // back too.
        String exchangeRateJson = gson.toJson(this);
        prefsEdit.putString(EXCHANGE_RATE_JSON, exchangeRateJson);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        prefsEdit.apply();
    }

    public Map<String, BigDecimal> getRates() {
        return rates;
    }

    public Set<String> getExcludedCurrencies() {
        return excludedCurrencies;
    }

    private String getRate(String target) {
        // For example, with base USD and rates {EUR: 0.91}, USD gives "1", EUR gives "0.91", and a
        // code missing from rates gives "UNKNOWN".
        return target.equals(base) ? "1" :
                rates.containsKey(target) ? rates.get(target).toString() :
                        "UNKNOWN";
    }

    public void setTrackingArgs(ContextualMixpanelWrapper trackingPlugin, HopperCurrency currency) {
        trackingPlugin.put("targetExchangeRate", getRate(currency.getCurrencyCode()));
        // Unlike the rate, the fee is put as a BigDecimal, not a string.
        trackingPlugin.put("averageBuyFee", averageBuyFee);
        trackingPlugin.put("baseCurrency", base);
    }
}
