/*
 * Models the server's answers to session requests as three variants: Open, Check and Close. Each
 * variant's Gson TypeAdapter builds it from JSON, and getUnionTypeGson groups them under
 * SessionResponse. Open and Check each carry a SessionServiceState, which the caller reaches
 * through asOpen or asCheck.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class SessionResponse {

    /**
     * No accessor exists for Close, which carries no values.
     */
    public Option<Open> asOpen() {
        return Unions.as(Open.class, this);
    }

    public Option<Check> asCheck() {
        return Unions.as(Check.class, this);
    }

    // Open

    @AutoValue
    public static abstract class Open extends SessionResponse {
        public static TypeAdapter<Open> typeAdapter(final Gson gson) {
            return new AutoValue_SessionResponse_Open.GsonTypeAdapter(gson);
        }

        /**
         * Although named token, this holds a SessionServiceState: either a Valid state with the
         * token string or an Invalid state with an error code.
         */
        public abstract SessionServiceState token();
    }

    // Check

    @AutoValue
    public static abstract class Check extends SessionResponse {
        public static TypeAdapter<Check> typeAdapter(final Gson gson) {
            return new AutoValue_SessionResponse_Check.GsonTypeAdapter(gson);
        }

        public abstract SessionServiceState token();
    }

    // Close

    @AutoValue
    public static abstract class Close extends SessionResponse {
        public static TypeAdapter<Close> typeAdapter(final Gson gson) {
            return new AutoValue_SessionResponse_Close.GsonTypeAdapter(gson);
        }
    }

    public static UnionTypeGson<SessionResponse> getUnionTypeGson() {
        return new UnionTypeGson<SessionResponse>(
                SessionResponse.class,
                new Class[]{
                        Open.class,
                        Check.class,
                        Close.class});
    }
}
