/*
 * Defines the replies of a cancel exchange, with one variant named after each CancelRequest
 * variant. Open returns session state, Quote wraps a CancelQuoteResult that may itself still be
 * pending or failed, Perform carries no data, and Result holds a CancelPerformResult. Readers find
 * out which reply arrived through the as accessors, each of which yields a value only for its own
 * variant.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;

public class CancelResponse implements UnionType {

    @AutoValue
    public static abstract class Open extends CancelResponse {
        public abstract SessionServiceState session();

        public static TypeAdapter<Open> typeAdapter(Gson gson) {
            return new AutoValue_CancelResponse_Open.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Quote extends CancelResponse {
        /**
         * The quote is a poll result of its own, so a Quote reply can still report Pending or
         * Failed through getPollStatus.
         */
        public abstract CancelQuoteResult quote();

        public static TypeAdapter<Quote> typeAdapter(Gson gson) {
            return new AutoValue_CancelResponse_Quote.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Perform extends CancelResponse {

        /**
         * Has no fields, so which variant arrived is the only information this reply holds.
         */
        public static TypeAdapter<Perform> typeAdapter(Gson gson) {
            return new AutoValue_CancelResponse_Perform.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Result extends CancelResponse {

        public abstract CancelPerformResult outcome();

        public static TypeAdapter<Result> typeAdapter(Gson gson) {
            return new AutoValue_CancelResponse_Result.GsonTypeAdapter(gson);
        }
    }

    public Option<Open> asOpen() {
        return Unions.as(Open.class, this);
    }

    public Option<Quote> asQuote() {
        return Unions.as(Quote.class, this);
    }

    public Option<Perform> asPerform() {
        return Unions.as(Perform.class, this);
    }

    public Option<Result> asResult() {
        return Unions.as(Result.class, this);
    }

    /**
     * Returns the base class for all four variants, so replies are handled as CancelResponse
     * rather than by subclass.
     */
    @Override
    public Class getUnionTypeClass() {
        return CancelResponse.class;
    }

    public static UnionTypeGson<CancelResponse> getUnionTypeGson() {
        return new UnionTypeGson<>("Response", Open.class, Quote.class, Perform.class, Result.class);
    }
}
