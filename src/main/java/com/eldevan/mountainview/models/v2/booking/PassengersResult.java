/*
 * Models the result of a passenger-validation poll as Success, Pending or Failed, decoded from
 * JSON through a union adapter. getPollStatus and getPollingError report the subtype to the
 * polling code. A Success can still contain a rejection: its PassengersResponse is itself a union
 * of PassengersOk and InvalidPassengers. throwErrors turns that nested rejection into an
 * Observable error so a stream can treat it like a failed poll.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import rx.Observable;

public class PassengersResult implements PollResult {
    public Option<Success> asSuccess() { return Unions.as(Success.class , this); }

    public Option<Pending> asPending() { return Unions.as(Pending.class , this); }

    public Option<Failed> asFailed() { return Unions.as(Failed.class , this); }

    public static UnionTypeGson<PassengersResult> getUnionTypeGson() {
        return new UnionTypeGson<>("Response", Success.class, Pending.class, Failed.class);
    }

    @Override
    public PollStatus getPollStatus() {
        // Success takes priority over Pending; only when neither matches is the result counted as
        // Failed.
        if (asSuccess().isNotEmpty()) {
            return PollStatus.Success;
        } else if (asPending().isNotEmpty()) {
            return PollStatus.Pending;
        }  else {
            return PollStatus.Failed;
        }
    }

    @Override
    public Option<Poller.PollingError> getPollingError() {
        // Only a Failed result produces an error; its server error is wrapped in a PollingError.
        return asFailed().map(f -> new Poller.PollingError(f.error()));
    }

    @AutoValue
    public static abstract class Success extends PassengersResult {

        public abstract PassengersResponse value();

        public static TypeAdapter<Success> typeAdapter(Gson gson) {
            return new AutoValue_PassengersResult_Success.GsonTypeAdapter(gson);
        }

        public static Observable<Success> throwErrors(Success s) {
            // An InvalidPassengers value becomes an error Observable carrying its error in a
            // PollingError; a PassengersOk value passes through as a single item.
            return s.value()
                    .asInvalidPassengers()
                    .map(io -> io.error())
                    .map(error -> Observable.<Success>error(new Poller.PollingError(error)))
                    .getOrElse(Observable.just(s));
        }

        public static class PassengersResponse {
            public Option<InvalidPassengers> asInvalidPassengers() {
                return Unions.as(InvalidPassengers.class, this);
            }

            public Option<PassengersOk> asPassengersOk() {
                return Unions.as(PassengersOk.class, this);
            }

            @AutoValue
            public static abstract class PassengersOk extends PassengersResponse {
                public static TypeAdapter<PassengersOk> typeAdapter(Gson gson) {
                    return new AutoValue_PassengersResult_Success_PassengersResponse_PassengersOk.GsonTypeAdapter(gson);
                }
            }

            @AutoValue
            public static abstract class InvalidPassengers extends PassengersResponse {
                public static TypeAdapter<InvalidPassengers> typeAdapter(Gson gson) {
                    return new AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers.GsonTypeAdapter(gson);
                }

                public abstract com.eldevan.mountainview.models.v2.Error error();
            }

            public static UnionTypeGson<PassengersResponse> getUnionTypeGson() {
                // This adapter names its base class where the outer one passes a "Response"
                // string.
                return new UnionTypeGson<>(PassengersResponse.class, PassengersOk.class, InvalidPassengers.class);
            }
        }
    }

    @AutoValue
    public static abstract class Failed extends PassengersResult {
        public abstract com.eldevan.mountainview.models.v2.Error error();

        public static TypeAdapter<Failed> typeAdapter(Gson gson) {
            return new AutoValue_PassengersResult_Failed.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Pending extends PassengersResult {
        public static TypeAdapter<Pending> typeAdapter(Gson gson) {
            return new AutoValue_PassengersResult_Pending.GsonTypeAdapter(gson);
        }
    }

}
