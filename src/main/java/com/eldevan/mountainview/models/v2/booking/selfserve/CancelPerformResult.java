/*
 * Models the polled result of a cancellation as a three-way union: Success with a
 * CancelPerformData value, Pending with no data, and Failed with an Error. It implements
 * PollResult by mapping the variant to a PollStatus and, for Failed only, wrapping the error in a
 * Poller.PollingError. getUnionTypeGson lists the three variant classes under the name "Response"
 * for JSON handling.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PollResult;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class CancelPerformResult implements PollResult {

    @Override
    public Option<Poller.PollingError> getPollingError() {
        // Success and Pending give an empty Option here; only Failed produces a polling error,
        // built from its error().
        return asFailed().map(failed -> {
            Error e = failed.error();
            return new Poller.PollingError(e);
        });
    }

    @Override
    public PollStatus getPollStatus() {
        // Checks Success first, then Pending; anything else, including an instance of neither
        // listed variant, reports Failed.
        if (asSuccess().isNotEmpty()) {
            return PollStatus.Success;
        } else if (asPending().isNotEmpty()) {
            return PollStatus.Pending;
        } else {
            return PollStatus.Failed;
        }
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

    public static UnionTypeGson<CancelPerformResult> getUnionTypeGson() {
        return new UnionTypeGson<>("Response", Success.class, Pending.class, Failed.class);
    }

    @AutoValue
    public abstract static class Success extends CancelPerformResult {
        public static TypeAdapter<Success> typeAdapter(Gson gson) {
            return new AutoValue_CancelPerformResult_Success.GsonTypeAdapter(gson);
        }

        /**
         * Payload of a successful poll. It may still be the Failed variant of CancelPerformData,
         * so a Success status alone does not show that the cancellation succeeded.
         */
        public abstract CancelPerformData value();
    }

    @AutoValue
    public abstract static class Pending extends CancelPerformResult {
        public static TypeAdapter<Pending> typeAdapter(Gson gson) {
            return new AutoValue_CancelPerformResult_Pending.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Failed extends CancelPerformResult {
        public static TypeAdapter<Failed> typeAdapter(Gson gson) {
            return new AutoValue_CancelPerformResult_Failed.GsonTypeAdapter(gson);
        }

        public abstract Error error();
    }
}
