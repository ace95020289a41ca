/*
 * Represents an itinerary retrieve response as one of two variants: ItineraryFound, which carries
 * an AppItineraryResult, and ItineraryNotFound, which carries an id. Callers narrow a response
 * with asFound or asNotFound, which return an Option through Unions.as. getUnionTypeGson lists the
 * variant classes for JSON handling.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;

public class ItineraryRetrieveResponse implements UnionType {
    public Option<ItineraryFound> asFound() {
        return Unions.as(ItineraryFound.class, this);
    }

    public Option<ItineraryNotFound> asNotFound() {
        return Unions.as(ItineraryNotFound.class, this);
    }

    @Override
    public Class getUnionTypeClass() {
        return ItineraryRetrieveResponse.class;
    }

    @AutoValue
    public abstract static class ItineraryFound extends ItineraryRetrieveResponse {
        public abstract AppItineraryResult itinerary();

        public static TypeAdapter<ItineraryFound> typeAdapter(Gson gson) {
            return new AutoValue_ItineraryRetrieveResponse_ItineraryFound.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class ItineraryNotFound extends ItineraryRetrieveResponse {
        public abstract String id();

        public static TypeAdapter<ItineraryNotFound> typeAdapter(Gson gson) {
            return new AutoValue_ItineraryRetrieveResponse_ItineraryNotFound.GsonTypeAdapter(gson);
        }
    }

    public static UnionTypeGson<ItineraryRetrieveResponse> getUnionTypeGson() {
        // A new UnionTypeGson is built on every call; a variant class left out of this array is
        // not passed to it.
        return new UnionTypeGson<>(
                ItineraryRetrieveResponse.class,
                new Class[]{
                        ItineraryFound.class,
                        ItineraryNotFound.class
                }
        );
    }
}
