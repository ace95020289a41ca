/*
 * Immutable value holding an options source, a fetch time and a shop response, all three required
 * to be non-null at construction. Equality and hashing both use all three fields. Equals accepts
 * any WithShopResponse and compares through its accessors, so objects of different implementations
 * with equal parts are equal.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.models.v2.ShopResponse;

import org.joda.time.DateTime;

final class AutoValue_TripsAndForecastResponse_WithShopResponse extends TripsAndForecastResponse.WithShopResponse {

    private final OptionsSource optionsSource;
    private final DateTime fetchedTime;
    private final ShopResponse shopResponse;

    AutoValue_TripsAndForecastResponse_WithShopResponse(
            OptionsSource optionsSource,
            DateTime fetchedTime,
            ShopResponse shopResponse) {
        // Each check runs before its field is set, so a null argument fails at once with a message
        // naming that field.
        if (optionsSource == null) {
            throw new NullPointerException("Null optionsSource");
        }
        this.optionsSource = optionsSource;
        if (fetchedTime == null) {
            throw new NullPointerException("Null fetchedTime");
        }
        this.fetchedTime = fetchedTime;
        if (shopResponse == null) {
            throw new NullPointerException("Null shopResponse");
        }
        this.shopResponse = shopResponse;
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
    public ShopResponse shopResponse() {
        return shopResponse;
    }

    @Override
    public String toString() {
        return "WithShopResponse{"
                + "optionsSource=" + optionsSource + ", "
                + "fetchedTime=" + fetchedTime + ", "
                + "shopResponse=" + shopResponse
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TripsAndForecastResponse.WithShopResponse) {
            TripsAndForecastResponse.WithShopResponse that = (TripsAndForecastResponse.WithShopResponse) o;
            // The constructor guarantees these fields are non-null, so calling equals on them
            // needs no null guard.
            return (this.optionsSource.equals(that.optionsSource()))
                    && (this.fetchedTime.equals(that.fetchedTime()))
                    && (this.shopResponse.equals(that.shopResponse()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by the constant and XORs in each field's hash in turn; int overflow just
        // wraps. It uses the same fields as equals, so equal objects get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.optionsSource.hashCode();
        h *= 1000003;
        h ^= this.fetchedTime.hashCode();
        h *= 1000003;
        h ^= this.shopResponse.hashCode();
        return h;
    }

}
