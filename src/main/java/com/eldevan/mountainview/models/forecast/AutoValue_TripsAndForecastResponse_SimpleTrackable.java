/*
 * Immutable value holding only optional tracking properties. The constructor rejects null, and
 * equals, hashCode and toString all derive from that single field.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.utils.Option;

final class AutoValue_TripsAndForecastResponse_SimpleTrackable extends TripsAndForecastResponse.SimpleTrackable {
    private final Option<JsonObject> trackingProperties;

    AutoValue_TripsAndForecastResponse_SimpleTrackable(Option<JsonObject> trackingProperties) {
        // A null here would break equals and hashCode, which dereference the field without
        // checking it.
        if (trackingProperties == null) {
            throw new NullPointerException("Null trackingProperties");
        }
        this.trackingProperties = trackingProperties;
    }

    @Override
    public Option<JsonObject> trackingProperties() {
        return trackingProperties;
    }

    @Override
    public String toString() {
        return "SimpleTrackable{trackingProperties=" + trackingProperties + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any SimpleTrackable whose trackingProperties() equals this one, whatever its
        // implementing class.
        if (o instanceof TripsAndForecastResponse.SimpleTrackable) {
            TripsAndForecastResponse.SimpleTrackable that = (TripsAndForecastResponse.SimpleTrackable) o;
            return trackingProperties.equals(that.trackingProperties());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is (1 * 1000003) ^ trackingProperties.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= trackingProperties.hashCode();
        return h;
    }
}
