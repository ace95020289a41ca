/*
 * Models the server's answers to purchase requests as four variants that mirror the
 * PurchaseRequest cases. Each variant's Gson TypeAdapter builds it from JSON, and getUnionTypeGson
 * groups them under PurchaseResponse. Callers pick the case they expect through the asX methods,
 * each of which returns an Option. PollUserActionRequired carries a UserActionResult,
 * UserActionCompleted a completion flag and PollPurchaseResult a PurchaseResult, while Schedule
 * declares no values.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

/**
 * Union of the responses to a purchase request.
 */
public abstract class PurchaseResponse {

    /**
     * Only three of the four variants have an accessor; there is no asSchedule.
     */
    public Option<PollUserActionRequired> asPollUserActionRequired() {
        return Unions.as(PollUserActionRequired.class, this);
    }

    public Option<UserActionCompleted> asUserActionCompleted() {
        return Unions.as(UserActionCompleted.class, this);
    }

    public Option<PollPurchaseResult> asPollPurchaseResult() {
        return Unions.as(PollPurchaseResult.class, this);
    }

    // Schedule

    public static abstract class Schedule extends PurchaseResponse {

        public static TypeAdapter<Schedule> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResponse_Schedule.GsonTypeAdapter(gson);
        }

    }

    // PollUserActionRequired

    public static abstract class PollUserActionRequired extends PurchaseResponse {
        public static TypeAdapter<PollUserActionRequired> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResponse_PollUserActionRequired.GsonTypeAdapter(gson);
        }

        public abstract UserActionResult action();
    }

    // UserActionCompleted

    public static abstract class UserActionCompleted extends PurchaseResponse {
        public static TypeAdapter<UserActionCompleted> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResponse_UserActionCompleted.GsonTypeAdapter(gson);
        }

        /**
         * The JSON key is fixed to isComplete, so the name matches exactly whatever field naming
         * policy the Gson instance uses.
         */
        @SerializedName("isComplete")
        public abstract boolean isComplete();
    }

    // PollPurchaseResult

    public static abstract class PollPurchaseResult extends PurchaseResponse {
        public static TypeAdapter<PollPurchaseResult> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResponse_PollPurchaseResult.GsonTypeAdapter(gson);
        }

        /**
         * Holds the Success, Pending or Failed union whose getPollStatus drives polling.
         */
        public abstract PurchaseResult purchaseResult();
    }

    public static UnionTypeGson<PurchaseResponse> getUnionTypeGson() {
        // A new UnionTypeGson is built on each call, keyed by the base class with all four
        // variants listed.
        return new UnionTypeGson<PurchaseResponse>(
                PurchaseResponse.class,
                new Class[]{
                        Schedule.class,
                        PollUserActionRequired.class,
                        UserActionCompleted.class,
                        PollPurchaseResult.class}
        );
    }
}
