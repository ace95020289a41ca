/*
 * Forecast card. Gson fills it from the card's nested "forecast" object, and Parceler lets it be
 * parceled. Getters derive values from the raw fields: savings as best recent price minus target
 * price, the current State parsed from the period string, and a price evaluation that defaults to
 * OTHER. makeRecommendation bundles four fields into a separate Recommendation model, and
 * trackingArgs copies prices and labels into a Mixpanel property wrapper.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class ForecastResponse implements Card, Trackable {
    public enum Evaluation {
        /**
         * SerializedName matches the capitalized JSON values. Gson turns any other value into
         * null, which getPriceEvaluation reports as OTHER.
         */
        @SerializedName("Great") GREAT,
        @SerializedName("Good") GOOD,
        @SerializedName("Other") OTHER,
        @SerializedName("Fair") FAIR
    }

    public enum Recommendation {
        BOOK,
        WATCH,
        NONE;

        public static Recommendation fromNotification(String recommendationStr) {
            // The match ignores case, and null becomes the empty string. For example, "BUY" gives
            // BOOK, "wait" gives WATCH, and null or anything else gives NONE.
            switch (Strings.nullToEmpty(recommendationStr).toLowerCase(Locale.US)) {
                case "buy":
                    return BOOK;
                case "wait":
                    return WATCH;
                default:
                    return NONE;
            }
        }
    }

    List<ForecastInterval> intervals;
    int targetPrice;
    int bestRecentPrice;
    int targetPrice360;
    Recommendation recommendation;
    Superlative superlatives;
    String currentPeriod;
    Evaluation priceEvaluation;

    public int getBestRecentPrice() {
        return bestRecentPrice;
    }

    @Override
    public CardType getType() {
        return CardType.FORECAST;
    }

    public Recommendation getRecommendation() {
        return recommendation;
    }

    public int getTargetPrice() {
        return targetPrice;
    }

    public int getExpectedSavings() {
        // Example: a best recent price of 450 and a target of 400 give 50. The result is negative
        // when the target is above the best recent price.
        return bestRecentPrice - targetPrice;
    }

    public int getTargetPrice360() {
        return targetPrice360;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public ForecastInterval.State getCurrentInterval() {
        // currentPeriod is parsed again on each call. A null or unrecognized period throws instead
        // of returning null.
        return ForecastInterval.State.parse(currentPeriod);
    }

    public Evaluation getPriceEvaluation() {
        return priceEvaluation == null ? Evaluation.OTHER : priceEvaluation;
    }

    public Superlative getSuperlatives() {
        return superlatives;
    }

    public List<ForecastInterval> getIntervals() {
        return intervals;
    }

    public com.eldevan.mountainview.models.forecast.Recommendation makeRecommendation() {
        // This passes the raw priceEvaluation field, so a null evaluation reaches the
        // Recommendation as null, not as OTHER.
        com.eldevan.mountainview.models.forecast.Recommendation rec =
                new com.eldevan.mountainview.models.forecast.Recommendation(bestRecentPrice,
                        priceEvaluation, recommendation, superlatives);

        return rec;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper props) {
        // Prices are converted by convertCurrency before they are added. The evaluation uses the
        // OTHER default, and recommendation must be non-null for toString.
        props.appendTrackingArgs(MountainViewApplication.convertCurrency(bestRecentPrice), "bestRecentPrice")
                .appendTrackingArgs(MountainViewApplication.convertCurrency(targetPrice), "targetPrice")
                .put("priceEvaluation", getPriceEvaluation().toString())
                .put("forecast", recommendation.toString());
        // The three superlative properties are added only when the response contains a
        // superlatives object.
        if (superlatives != null) {
            props.put("superlativeLowestRecentBy", superlatives.getLowestRecentBy())
                .put("superlativeLastSeenDays", superlatives.getDaysSinceDate())
                .put("superlativeType", superlatives.getType());
        }
        return props;
    }
}
