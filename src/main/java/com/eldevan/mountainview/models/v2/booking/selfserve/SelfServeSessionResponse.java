/*
 * Defines the replies to the self-serve session requests: Session carries the current session
 * state, and Close carries nothing beyond its variant. Callers tell them apart through asSession
 * and asClose, each of which is empty unless this object is that variant. getUnionTypeGson lists
 * both for JSON reading and writing.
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

public class SelfServeSessionResponse implements UnionType {


    @AutoValue
    public static abstract class Session extends SelfServeSessionResponse {
        public abstract SessionServiceState session();

        public static TypeAdapter<Session> typeAdapter(Gson gson) {
            return new AutoValue_SelfServeSessionResponse_Session.GsonTypeAdapter(gson);
        }
    }

    /**
     * No fields: receiving this variant is itself the whole reply.
     */
    @AutoValue
    public static abstract class Close extends SelfServeSessionResponse {
        public static TypeAdapter<Close> typeAdapter(Gson gson) {
            return new AutoValue_SelfServeSessionResponse_Close.GsonTypeAdapter(gson);
        }
    }

    public Option<Session> asSession() {
        return Unions.as(Session.class, this);
    }

    public Option<Close> asClose() {
        return Unions.as(Close.class, this);
    }

    /**
     * Returns the base class for both variants, so either reply is handled as
     * SelfServeSessionResponse.
     */
    @Override
    public Class getUnionTypeClass() {
        return SelfServeSessionResponse.class;
    }

    public static UnionTypeGson<SelfServeSessionResponse> getUnionTypeGson() {
        return new UnionTypeGson<>("Response", Session.class, Close.class);
    }

}
