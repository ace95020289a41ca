/*
 * Defines the requests sent during a purchase as four variants of one base type: Schedule,
 * PollUserActionRequired, UserActionCompleted and PollPurchaseResult. Each variant is built with
 * its create factory and converted to and from JSON by its own Gson TypeAdapter. getUnionTypeClass
 * and getUnionTypeGson tie every variant to PurchaseRequest so they are handled as one union type.
 * All four carry a token string, and Schedule also carries an optional tip.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;

public abstract class PurchaseRequest implements UnionType {

    @Override
    public Class getUnionTypeClass() {
        return PurchaseRequest.class;
    }

    // Schedule

    @AutoValue
    public static abstract class Schedule extends PurchaseRequest {
        public static TypeAdapter<Schedule> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseRequest_Schedule.GsonTypeAdapter(gson);
        }

        /**
         * AutoValue passes constructor arguments to the abstract accessors in declaration order.
         * The tip parameter therefore becomes chosenTip, and token must stay declared first.
         */
        public static Schedule create(final String token, final Option<String> tip) {
            return new AutoValue_PurchaseRequest_Schedule(token, tip);
        }

        public abstract String token();

        /**
         * An Option, so a schedule request can be made without a tip.
         */
        public abstract Option<String> chosenTip();
    }

    // PollUserActionRequired

    @AutoValue
    public static abstract class PollUserActionRequired extends PurchaseRequest {
        public static TypeAdapter<PollUserActionRequired> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseRequest_PollUserActionRequired.GsonTypeAdapter(gson);
        }

        public static PollUserActionRequired create(String token) {
            return new AutoValue_PurchaseRequest_PollUserActionRequired(token);
        }

        public abstract String token();
    }

    // UserActionCompleted

    @AutoValue
    public static abstract class UserActionCompleted extends PurchaseRequest {
        public static TypeAdapter<UserActionCompleted> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseRequest_UserActionCompleted.GsonTypeAdapter(gson);
        }

        public static UserActionCompleted create(String token) {
            return new AutoValue_PurchaseRequest_UserActionCompleted(token);
        }

        public abstract String token();
    }

    // PollPurchaseResult

    @AutoValue
    public static abstract class PollPurchaseResult extends PurchaseRequest {
        public static TypeAdapter<PollPurchaseResult> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseRequest_PollPurchaseResult.GsonTypeAdapter(gson);
        }

        public static PollPurchaseResult create(String token) {
            return new AutoValue_PurchaseRequest_PollPurchaseResult(token);
        }

        public abstract String token();
    }

    public static UnionTypeGson<PurchaseRequest> getUnionTypeGson() {
        // A new UnionTypeGson is built on each call. Unlike the result unions, it is keyed by the
        // base class with every variant listed explicitly.
        return new UnionTypeGson<PurchaseRequest>(
                PurchaseRequest.class,
                new Class[]{
                        Schedule.class,
                        PollUserActionRequired.class,
                        UserActionCompleted.class,
                        PollPurchaseResult.class});
    }
}
