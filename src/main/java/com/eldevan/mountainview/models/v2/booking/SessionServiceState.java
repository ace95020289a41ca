/*
 * Represents the state a session service reports, either Valid with a token or Invalid with an
 * error code and optional message. Each variant has its own Gson TypeAdapter, and getUnionTypeGson
 * groups them under SessionServiceState. toError turns any state into a SessionStateError, taking
 * the details from an Invalid state and falling back to Code.Unknown otherwise.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class SessionServiceState {

    public Option<Valid> asValid() {
        return Unions.as(Valid.class, this);
    }

    public Option<Invalid> asInvalid() {
        return Unions.as(Invalid.class, this);
    }

    public SessionStateError toError() {
        // An Invalid state maps through its own toError. A Valid state, which has no error, gives
        // Code.Unknown with no message. The fallback object is created on every call, even when it
        // is not used.
        return asInvalid().map(Invalid::toError).getOrElse(new SessionStateError(Invalid.Code.Unknown, Option.none()));
    }


    // Valid

    @AutoValue
    public static abstract class Valid extends SessionServiceState {
        public static TypeAdapter<Valid> typeAdapter(final Gson gson) {
            return new AutoValue_SessionServiceState_Valid.GsonTypeAdapter(gson);
        }

        public abstract String token();
    }

    // Invalid

    @AutoValue
    public static abstract class Invalid extends SessionServiceState {
        public static TypeAdapter<Invalid> typeAdapter(final Gson gson) {
            // Sets Option.none() as the default for message, so an error without a message still
            // yields a non-null Option.
            return new AutoValue_SessionServiceState_Invalid.GsonTypeAdapter(gson)
                    .setDefaultMessage(Option.none());
        }

        public enum Code implements SafeEnum {
            @SerializedName("excessiveActivity") ExcessiveActivity,
            @SerializedName("unauthorized") Unauthorized,
            /**
             * Carries the SafeEnum UnknownMember marker. The base toError also uses Unknown when
             * the state is not Invalid.
             */
            @SafeEnum.UnknownMember Unknown
        }

        public abstract Code code();

        public abstract Option<String> message();

        @Override
        public SessionStateError toError() {
            return new SessionStateError(code(), message());
        }
    }

    public static UnionTypeGson<SessionServiceState> getUnionTypeGson() {
        return new UnionTypeGson<SessionServiceState>(
                SessionServiceState.class,
                new Class[]{
                        Valid.class,
                        Invalid.class});
    }
}
