/*
 * Models the outcome of polling for a cancellation quote as one of three variants: Success with
 * quote data, Pending, or Failed with an error. It maps those variants onto the PollResult
 * contract, so a poller can read a status and an optional error without knowing the variant types.
 * It also lists the variants for UnionTypeGson so JSON can become the matching subclass.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PollResult;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class CancelQuoteResult implements PollResult {

    /**
     * Checks Success first, then Pending; any object that matches neither, Failed included,
     * reports Failed.
     */
    @Override
    public PollStatus getPollStatus() {
        if (asSuccess().isNotEmpty()) {
            return PollStatus.Success;
        } else if (asPending().isNotEmpty()) {
            return PollStatus.Pending;
        } else {
            return PollStatus.Failed;
        }
    }

    @Override
    public Option<Poller.PollingError> getPollingError() {
        // Empty for Success and Pending; for Failed, wraps its error in a PollingError.
        return asFailed().map(failed -> new Poller.PollingError(failed.error()));
    }

    public Option<Success> asSuccess() {
        return Unions.as(Success.class, this);
    }

    public Option<Pending> asPending() {
        return Unions.as(Pending.class, this);
    }

    public Option<Failed> asFailed() {
        return Unions.as(Failed.class, this);
    }

    /**
     * Hands UnionTypeGson the label "Response" and all three variant classes; a nested variant
     * left out of this list is not passed to it.
     */
    public static UnionTypeGson<CancelQuoteResult> getUnionTypeGson() {
        return new UnionTypeGson<>("Response", Success.class, Pending.class, Failed.class);
    }

    @AutoValue
    public static abstract class Success extends CancelQuoteResult {

        public static TypeAdapter<Success> typeAdapter(Gson gson) {
            return new AutoValue_CancelQuoteResult_Success.GsonTypeAdapter(gson);
        }

        public abstract CancelQuoteData value();

    }

    @AutoValue
    public static abstract class Pending extends CancelQuoteResult {

        public static TypeAdapter<Pending> typeAdapter(Gson gson) {
            return new AutoValue_CancelQuoteResult_Pending.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Failed extends CancelQuoteResult {

        public abstract com.eldevan.mountainview.models.v2.Error error();

        public static TypeAdapter<Failed> typeAdapter(Gson gson) {
            return new AutoValue_CancelQuoteResult_Failed.GsonTypeAdapter(gson);
        }
    }
}
