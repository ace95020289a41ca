/*
 * Defines the two requests that act on an existing self-serve session, Check and Close, each
 * naming the session by a single string key. Both are built through create and have their own Gson
 * adapters. getUnionTypeGson lists them together so either one can be handled as the base type.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;

public class SelfServeSessionRequest implements UnionType {

    @AutoValue
    public static abstract class Check extends SelfServeSessionRequest {
        public abstract String sessionKey();

        public static Check create(String sessionKey) {
            return new AutoValue_SelfServeSessionRequest_Check(sessionKey);
        }

        public static TypeAdapter<Check> typeAdapter(Gson gson) {
            return new AutoValue_SelfServeSessionRequest_Check.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Close extends SelfServeSessionRequest {
        public abstract String sessionKey();

        public static Close create(String sessionKey) {
            return new AutoValue_SelfServeSessionRequest_Close(sessionKey);
        }

        public static TypeAdapter<Close> typeAdapter(Gson gson) {
            return new AutoValue_SelfServeSessionRequest_Close.GsonTypeAdapter(gson);
        }
    }

    /**
     * Gives the same base class for Check and Close, so neither is handled by its own subclass.
     */
    @Override
    public Class getUnionTypeClass() {
        return SelfServeSessionRequest.class;
    }

    /**
     * Lists both variants under the label "Request", as CancelRequest does for its four.
     */
    public static UnionTypeGson<SelfServeSessionRequest> getUnionTypeGson() {
        return new UnionTypeGson<>("Request", Check.class, Close.class);
    }

}
