/*
 * Immutable value joining an OptionsSource, a fetchedTime DateTime and a PredictionResponse. The
 * constructor requires all three, checks them in that order and throws a NullPointerException
 * naming the first missing one. equals covers all three fields against any
 * TripsAndForecastResponse.WithPredictionResponse, and hashCode combines them in the same order.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;

import org.joda.time.DateTime;

final class AutoValue_TripsAndForecastResponse_WithPredictionResponse extends TripsAndForecastResponse.WithPredictionResponse {
    private final OptionsSource optionsSource;
    private final DateTime fetchedTime;
    private final PredictionResponse predictionResponse;

    AutoValue_TripsAndForecastResponse_WithPredictionResponse(OptionsSource optionsSource, DateTime fetchedTime, PredictionResponse predictionResponse) {
        if (optionsSource == null) {
            throw new NullPointerException("Null optionsSource");
        }
        this.optionsSource = optionsSource;
        if (fetchedTime == null) {
            throw new NullPointerException("Null fetchedTime");
        }
        this.fetchedTime = fetchedTime;
        if (predictionResponse == null) {
            throw new NullPointerException("Null predictionResponse");
        }
        this.predictionResponse = predictionResponse;
    }

    @Override
    public OptionsSource optionsSource() {
        return optionsSource;
    }

    @Override
    public DateTime fetchedTime() {
        return fetchedTime;
    }

    @Override
    public PredictionResponse predictionResponse() {
        return predictionResponse;
    }

    @Override
    public String toString() {
        return "WithPredictionResponse{optionsSource=" + optionsSource + ", fetchedTime=" + fetchedTime + ", predictionResponse=" + predictionResponse + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TripsAndForecastResponse.WithPredictionResponse) {
            TripsAndForecastResponse.WithPredictionResponse that = (TripsAndForecastResponse.WithPredictionResponse) o;
            // fetchedTime uses Joda DateTime equality, which includes the chronology and zone. Two
            // responses fetched at the same instant but carried in different zones are therefore
            // unequal.
            return optionsSource.equals(that.optionsSource()) && fetchedTime.equals(that.fetchedTime()) && predictionResponse.equals(that.predictionResponse());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field hash. After
        // optionsSource, h is 1000003 ^ optionsSource.hashCode(), and the next multiply happens
        // before fetchedTime is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= optionsSource.hashCode();
        h *= 1000003;
        h ^= fetchedTime.hashCode();
        h *= 1000003;
        h ^= predictionResponse.hashCode();
        return h;
    }
}
