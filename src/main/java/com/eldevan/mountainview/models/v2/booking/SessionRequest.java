/*
 * Defines the requests that manage a booking session as three variants of one base type: Open,
 * Check and Close. Each variant has a create factory and its own Gson TypeAdapter, and
 * getUnionTypeClass with getUnionTypeGson groups them under SessionRequest. Open carries no
 * values, while Check and Close each carry a token string.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;

public abstract class SessionRequest implements UnionType {

    @Override
    public Class getUnionTypeClass() {
        return SessionRequest.class;
    }

    // Open

    @AutoValue
    public static abstract class Open extends SessionRequest {
        public static TypeAdapter<Open> typeAdapter(final Gson gson) {
            return new AutoValue_SessionRequest_Open.GsonTypeAdapter(gson);
        }

        /**
         * Open has no properties, so under AutoValue's equals any two Open requests are equal.
         */
        public static Open create() {
            return new AutoValue_SessionRequest_Open();
        }
    }

    // Check

    @AutoValue
    public static abstract class Check extends SessionRequest {
        public static TypeAdapter<Check> typeAdapter(final Gson gson) {
            return new AutoValue_SessionRequest_Check.GsonTypeAdapter(gson);
        }

        public static Check create(String token) {
            return new AutoValue_SessionRequest_Check(token);
        }

        public abstract String token();
    }

    // Close

    @AutoValue
    public static abstract class Close extends SessionRequest {
        public static TypeAdapter<Close> typeAdapter(final Gson gson) {
            return new AutoValue_SessionRequest_Close.GsonTypeAdapter(gson);
        }

        public static Close create(String token) {
            return new AutoValue_SessionRequest_Close(token);
        }

        public abstract String token();
    }

    public static UnionTypeGson<SessionRequest> getUnionTypeGson() {
        // A new UnionTypeGson is built on each call, listing all three variants.
        return new UnionTypeGson<SessionRequest>(
                SessionRequest.class,
                new Class[]{
                        Open.class,
                        Check.class,
                        Close.class});
    }
}
