/*
 * Defines the price-quote request bodies as a union of three variants. Schedule carries the fare
 * id, trip id, passenger list and token. PollPassengerValidation and Poll each carry a poll token.
 * Every variant reports the base class as its union type. The union adapter uses that type and the
 * three registered subtypes to serialise the request.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.booking.pricequote.PriceQuoteLoader;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;

import java.util.List;

public class PriceQuoteRequest implements UnionType {

    public static UnionTypeGson<PriceQuoteRequest> getUnionTypeGson() {
        // Any new request variant must be added to this list, or the union adapter cannot handle
        // it.
        return new UnionTypeGson<>(PriceQuoteRequest.class , Schedule.class , PollPassengerValidation.class , Poll.class);
    }

    @Override
    public Class getUnionTypeClass() { return PriceQuoteRequest.class; }

    @AutoValue
    public static abstract class Schedule extends PriceQuoteRequest {

        public abstract String fareId();

        public abstract String tripId();

        /**
         * The passenger entries use the loader's request body type, one entry per passenger in the
         * quote.
         */
        public abstract List<PriceQuoteLoader.PassengerRequestBody> passengers();

        public abstract String token();

        public static Schedule create(String fareId , String tripId, List<PriceQuoteLoader.PassengerRequestBody> passengers, String token) {
            // Arguments are passed in the same order as the accessors are declared: fare id, trip
            // id, passengers, token.
            return new AutoValue_PriceQuoteRequest_Schedule(fareId , tripId , passengers, token);
        }

        public static TypeAdapter<Schedule> typeAdapter(Gson gson) {
            return new AutoValue_PriceQuoteRequest_Schedule.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class PollPassengerValidation extends PriceQuoteRequest {
        public abstract String token();

        public static PollPassengerValidation create(String pollToken) {
            // The pollToken argument is exposed afterwards as token().
            return new AutoValue_PriceQuoteRequest_PollPassengerValidation(pollToken);
        }

        public static TypeAdapter<PollPassengerValidation> typeAdapter(Gson gson) {
            return new AutoValue_PriceQuoteRequest_PollPassengerValidation.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Poll extends PriceQuoteRequest {
        public abstract String token();

        public static Poll create(String pollToken) {
            // As with passenger validation, this variant holds nothing but the poll token.
            return new AutoValue_PriceQuoteRequest_Poll(pollToken);
        }

        public static TypeAdapter<Poll> typeAdapter(Gson gson) {
            return new AutoValue_PriceQuoteRequest_Poll.GsonTypeAdapter(gson);
        }

    }



}
