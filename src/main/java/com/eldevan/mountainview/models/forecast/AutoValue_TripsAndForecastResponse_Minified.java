/*
 * Immutable value holding a purchase recommendation, a dealness, a prediction copy, an optional
 * sharing response and optional tracking properties. The package-private constructor rejects any
 * null with a NullPointerException naming the field, which lets equals, hashCode and toString
 * dereference every field without checks. Equality is by value against any
 * TripsAndForecastResponse.Minified, read through its accessors.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.models.v2.prediction.PredictionCopy;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;

final class AutoValue_TripsAndForecastResponse_Minified extends TripsAndForecastResponse.Minified {
    private final PredictionResponse.PurchaseRecommendation recommendation;
    private final PredictionResponse.Dealness dealness;
    private final PredictionCopy predictionCopy;
    private final Option<ShareResponse> sharing;
    private final Option<JsonObject> trackingProperties;

    /**
     * The checks run in field order, so when several arguments are null the message names the
     * first one, for example recommendation before dealness.
     */
    AutoValue_TripsAndForecastResponse_Minified(PredictionResponse.PurchaseRecommendation recommendation, PredictionResponse.Dealness dealness, PredictionCopy predictionCopy, Option<ShareResponse> sharing, Option<JsonObject> trackingProperties) {
        if (recommendation == null) {
            throw new NullPointerException("Null recommendation");
        }
        this.recommendation = recommendation;
        if (dealness == null) {
            throw new NullPointerException("Null dealness");
        }
        this.dealness = dealness;
        if (predictionCopy == null) {
            throw new NullPointerException("Null predictionCopy");
        }
        this.predictionCopy = predictionCopy;
        if (sharing == null) {
            throw new NullPointerException("Null sharing");
        }
        this.sharing = sharing;
        if (trackingProperties == null) {
            throw new NullPointerException("Null trackingProperties");
        }
        this.trackingProperties = trackingProperties;
    }

    @Override
    public PredictionResponse.PurchaseRecommendation recommendation() {
        return recommendation;
    }

    @Override
    public PredictionResponse.Dealness dealness() {
        return dealness;
    }

    @Override
    public PredictionCopy predictionCopy() {
        return predictionCopy;
    }

    @Override
    public Option<ShareResponse> sharing() {
        return sharing;
    }

    @Override
    public Option<JsonObject> trackingProperties() {
        return trackingProperties;
    }

    @Override
    public String toString() {
        // Prints the Option wrappers themselves, so the text for sharing and trackingProperties is
        // whatever Option.toString gives.
        return "Minified{recommendation=" + recommendation + ", dealness=" + dealness + ", predictionCopy=" + predictionCopy + ", sharing=" + sharing + ", trackingProperties=" + trackingProperties + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Minified implementation, not only this class, and reads the other side only
        // through its accessors.
        if (o instanceof TripsAndForecastResponse.Minified) {
            TripsAndForecastResponse.Minified that = (TripsAndForecastResponse.Minified) o;
            return recommendation.equals(that.recommendation()) && dealness.equals(that.dealness()) && predictionCopy.equals(that.predictionCopy()) && sharing.equals(that.sharing()) && trackingProperties.equals(that.trackingProperties());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field hash in declaration order, so the same
        // values placed in different fields give different results. Equal objects hash equally
        // because equals compares the same five fields.
        int h = 1;
        h *= 1000003;
        h ^= recommendation.hashCode();
        h *= 1000003;
        h ^= dealness.hashCode();
        h *= 1000003;
        h ^= predictionCopy.hashCode();
        h *= 1000003;
        h ^= sharing.hashCode();
        h *= 1000003;
        h ^= trackingProperties.hashCode();
        return h;
    }
}
