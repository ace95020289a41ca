/*
 * Gives public static read and write access to the eight package-private fields of
 * ForecastResponse: the recent and target prices, the current period, the interval list, the
 * evaluation, the recommendation and the superlatives. Each method touches only the one field
 * named after it on the response passed in. A reader can therefore rebuild a response field by
 * field after creating it, and a writer can copy the fields out in any order. No method validates,
 * copies or converts the value it moves.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation;
import com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Locale;
import org.parceler.Parcel;

/**
 * Static accessors of the package-private fields of ForecastResponse, for its parcel wrapper.
 */
public class ForecastResponse$$PackageHelper {

    public static int accessForecastResponse$FG$bestRecentPrice(ForecastResponse forecastResponse) {
        return forecastResponse.bestRecentPrice;
    }

    public static String accessForecastResponse$FG$currentPeriod(ForecastResponse forecastResponse) {
        return forecastResponse.currentPeriod;
    }

    /**
     * Returns the response's own list reference, not a copy, so changes made through it alter the
     * response itself.
     */
    public static List<ForecastInterval> accessForecastResponse$FG$intervals(ForecastResponse forecastResponse) {
        return forecastResponse.intervals;
    }

    public static Evaluation accessForecastResponse$FG$priceEvaluation(ForecastResponse forecastResponse) {
        return forecastResponse.priceEvaluation;
    }

    public static Recommendation accessForecastResponse$FG$recommendation(ForecastResponse forecastResponse) {
        return forecastResponse.recommendation;
    }

    public static Superlative accessForecastResponse$FG$superlatives(ForecastResponse forecastResponse) {
        return forecastResponse.superlatives;
    }

    public static int accessForecastResponse$FG$targetPrice(ForecastResponse forecastResponse) {
        return forecastResponse.targetPrice;
    }

    /**
     * targetPrice360 is a separate field from targetPrice; each has its own getter and setter, and
     * neither is derived from the other here.
     */
    public static int accessForecastResponse$FG$targetPrice360(ForecastResponse forecastResponse) {
        return forecastResponse.targetPrice360;
    }

    /**
     * The int setters accept any value, including zero or negatives, without a range check.
     */
    public static void accessForecastResponse$FS$bestRecentPrice(ForecastResponse forecastResponse, int value) {
        forecastResponse.bestRecentPrice = value;
    }

    public static void accessForecastResponse$FS$currentPeriod(ForecastResponse forecastResponse, String value) {
        forecastResponse.currentPeriod = value;
    }

    /**
     * Stores the list reference as given; null is accepted and is later read back as null.
     */
    public static void accessForecastResponse$FS$intervals(ForecastResponse forecastResponse, List<ForecastInterval> value) {
        forecastResponse.intervals = value;
    }

    public static void accessForecastResponse$FS$priceEvaluation(ForecastResponse forecastResponse, Evaluation value) {
        forecastResponse.priceEvaluation = value;
    }

    public static void accessForecastResponse$FS$recommendation(ForecastResponse forecastResponse, Recommendation value) {
        forecastResponse.recommendation = value;
    }

    public static void accessForecastResponse$FS$superlatives(ForecastResponse forecastResponse, Superlative value) {
        forecastResponse.superlatives = value;
    }

    public static void accessForecastResponse$FS$targetPrice(ForecastResponse forecastResponse, int value) {
        forecastResponse.targetPrice = value;
    }

    public static void accessForecastResponse$FS$targetPrice360(ForecastResponse forecastResponse, int value) {
        forecastResponse.targetPrice360 = value;
    }

}
