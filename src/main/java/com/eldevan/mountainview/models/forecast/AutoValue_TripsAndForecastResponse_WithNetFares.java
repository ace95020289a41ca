/*
 * Immutable pairing of a fetchedTime DateTime with a NetFareResponse. The constructor requires
 * both and checks them in that order. equals matches any WithNetFares whose two values are equal,
 * and hashCode mixes the two hashes using the multiplier 1000003.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.models.NetFareResponse;

import org.joda.time.DateTime;

final class AutoValue_TripsAndForecastResponse_WithNetFares extends TripsAndForecastResponse.WithNetFares {
    private final DateTime fetchedTime;
    private final NetFareResponse netFareResponse;

    AutoValue_TripsAndForecastResponse_WithNetFares(DateTime fetchedTime, NetFareResponse netFareResponse) {
        if (fetchedTime == null) {
            throw new NullPointerException("Null fetchedTime");
        }
        this.fetchedTime = fetchedTime;
        if (netFareResponse == null) {
            throw new NullPointerException("Null netFareResponse");
        }
        this.netFareResponse = netFareResponse;
    }

    @Override
    public DateTime fetchedTime() {
        return fetchedTime;
    }

    @Override
    public NetFareResponse netFareResponse() {
        return netFareResponse;
    }

    @Override
    public String toString() {
        return "WithNetFares{fetchedTime=" + fetchedTime + ", netFareResponse=" + netFareResponse + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TripsAndForecastResponse.WithNetFares) {
            TripsAndForecastResponse.WithNetFares that = (TripsAndForecastResponse.WithNetFares) o;
            // Joda DateTime equality compares the chronology, including the time zone, as well as
            // the instant. The same instant carried in another zone is therefore not equal.
            return fetchedTime.equals(that.fetchedTime()) && netFareResponse.equals(that.netFareResponse());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Because the XOR follows each multiply, swapping the two field hashes changes the result.
        int h = 1;
        h *= 1000003;
        h ^= fetchedTime.hashCode();
        h *= 1000003;
        h ^= netFareResponse.hashCode();
        return h;
    }
}
