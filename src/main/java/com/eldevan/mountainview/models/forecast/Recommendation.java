/*
 * Holds one price recommendation: the lowest price as an int, a Superlative, and two
 * ForecastResponse enum values. The values are set through the four-argument constructor and read
 * back through getters.
 */
package com.eldevan.mountainview.models.forecast;

import org.parceler.Parcel;

@Parcel
public class Recommendation {

    int lowestPrice;

    Superlative superlative;

    ForecastResponse.Recommendation recommendation;

    ForecastResponse.Evaluation priceEvaluation;

    /**
     * Used by the Parcel reader, which creates an empty instance and then assigns the fields
     * directly.
     */
    public Recommendation() {
    }

    /**
     * The argument order is price, evaluation, recommendation, superlative, which differs from the
     * field order, so check positions when calling.
     */
    public Recommendation(int lowestPrice, ForecastResponse.Evaluation priceEvaluation, ForecastResponse.Recommendation recommendation, Superlative superlative) {
        this.lowestPrice = lowestPrice;
        this.priceEvaluation = priceEvaluation;
        this.recommendation = recommendation;
        this.superlative = superlative;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public ForecastResponse.Evaluation getPriceEvaluation() {
        return priceEvaluation;
    }

    public ForecastResponse.Recommendation getRecommendation() {
        return recommendation;
    }

    public Superlative getSuperlative() {
        return superlative;
    }
}
