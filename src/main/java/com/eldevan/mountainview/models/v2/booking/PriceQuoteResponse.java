/*
 * Models the price-quote endpoint's reply as a union of three variants, Schedule,
 * PollPassengerValidation and Poll, matching the three request kinds. The Gson union adapter
 * decodes the reply, and callers branch with the as* accessors, each giving an Option of one
 * variant. PollPassengerValidation carries a PassengersResult, and Poll carries a PriceQuoteResult
 * body.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class PriceQuoteResponse {

    /**
     * The as* accessors give an Option of one variant; callers usually check them in turn.
     */
    public Option<Schedule > asSchedule() { return Unions.as(Schedule.class , this); }

    public Option<PollPassengerValidation> asPollPassengerValidation() { return Unions.as(PollPassengerValidation.class , this); }

    public Option<Poll> asPoll() { return Unions.as(Poll.class , this); }

    public static UnionTypeGson<PriceQuoteResponse> getUnionTypeGson() {
        // The subtype list must match the as* accessors above for every reply kind to be
        // reachable.
        return new UnionTypeGson<>(PriceQuoteResponse.class, Schedule.class, PollPassengerValidation.class , Poll.class);
    }

    @AutoValue
    public static abstract class Schedule extends PriceQuoteResponse {
        public static TypeAdapter<Schedule> typeAdapter(Gson gson) {
            return new AutoValue_PriceQuoteResponse_Schedule.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class PollPassengerValidation extends PriceQuoteResponse {
        public static TypeAdapter<PollPassengerValidation> typeAdapter(Gson gson) {
            return new AutoValue_PriceQuoteResponse_PollPassengerValidation.GsonTypeAdapter(gson);
        }

        /**
         * This nested result is checked with its own poll status and throwErrors.
         */
        public abstract PassengersResult passengersResponse();
    }

    @AutoValue
    public static abstract class Poll extends PriceQuoteResponse {
        public static TypeAdapter<Poll> typeAdapter(Gson gson) {
            return new AutoValue_PriceQuoteResponse_Poll.GsonTypeAdapter(gson);
        }

        /**
         * The quote result is read from this body field.
         */
        public abstract PriceQuoteResult body();
    }

}
