/*
 * Defines the requests of a cancel exchange as four variants of one union. Open names an itinerary
 * by id, while Quote, Perform and Result each carry a single string key. Callers build them
 * through the create factories, and each variant has its own Gson adapter. getUnionTypeGson lists
 * all four so that a request can be written and read as the base type.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;

public class CancelRequest implements UnionType {

    @AutoValue
    public static abstract class Open extends CancelRequest {
        public abstract String itineraryId();

        public static Open create(String itineraryId) {
            return new AutoValue_CancelRequest_Open(itineraryId);
        }

        public static TypeAdapter<Open> typeAdapter(Gson gson) {
            return new AutoValue_CancelRequest_Open.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Quote extends CancelRequest {
        public abstract String key();

        public static Quote create(String key) {
            return new AutoValue_CancelRequest_Quote(key);
        }

        public static TypeAdapter<Quote> typeAdapter(Gson gson) {
            return new AutoValue_CancelRequest_Quote.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Perform extends CancelRequest {
        public abstract String key();

        public static Perform create(String key) {
            return new AutoValue_CancelRequest_Perform(key);
        }

        public static TypeAdapter<Perform> typeAdapter(Gson gson) {
            return new AutoValue_CancelRequest_Perform.GsonTypeAdapter(gson);
        }

    }

    @AutoValue
    public static abstract class Result extends CancelRequest {
        public abstract String key();

        public static Result create(String key) {
            return new AutoValue_CancelRequest_Result(key);
        }

        public static TypeAdapter<Result> typeAdapter(Gson gson) {
            return new AutoValue_CancelRequest_Result.GsonTypeAdapter(gson);
        }
    }


    /**
     * Returns the base class for every variant, so any request is handled as a CancelRequest
     * rather than by its subclass.
     */
    @Override
    public Class getUnionTypeClass() {
        return CancelRequest.class;
    }

    /**
     * Lists all four variants for UnionTypeGson under the label "Request", the same label
     * SelfServeSessionRequest uses for its own variants.
     */
    public static UnionTypeGson<CancelRequest> getUnionTypeGson() {
        return new UnionTypeGson<>("Request", Open.class, Quote.class, Perform.class, Result.class);
    }

}
