/*
 * Models the outcome of a user update as a closed set of variants: three known ones, plus a
 * fallback that keeps the raw JSON of anything it does not recognise. Each variant supplies its
 * own Gson TypeAdapter. getUnionTypeGson hands the variant classes and the fallback class to
 * UnionTypeGson. Callers narrow a value with the as methods, each of which delegates to Unions.as
 * and returns an Option.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class UpdateUserResponse {

    /**
     * Has no accessors, so its type is its only information.
     */
    public abstract static class EmailTaken extends UpdateUserResponse {

        public static TypeAdapter<EmailTaken> typeAdapter(Gson gson) {
            return new AutoValue_UpdateUserResponse_EmailTaken.GsonTypeAdapter(gson);
        }

    }

    /**
     * Has no accessors either; only its type tells it apart from the other variants.
     */
    public abstract static class InvalidEmailFormat extends UpdateUserResponse {

        public static TypeAdapter<InvalidEmailFormat> typeAdapter(Gson gson) {
            return new AutoValue_UpdateUserResponse_InvalidEmailFormat.GsonTypeAdapter(gson);
        }

    }

    /**
     * The only known variant that carries data, namely a User.
     */
    public abstract static class Success extends UpdateUserResponse {

        public static TypeAdapter<Success> typeAdapter(Gson gson) {
            return new AutoValue_UpdateUserResponse_Success.GsonTypeAdapter(gson);
        }

        public abstract User appUser();

    }

    /**
     * This class represents any member of the UpdateUserResponse union that this client is not
     * aware of.
     */
    public abstract static class Unknown extends UpdateUserResponse implements UnionTypeGson.UnknownMember {

        /**
         * Wraps any JsonElement, so no data is lost when an unrecognised variant arrives.
         */
        public static Unknown create(JsonElement value) {
            return new AutoValue_UpdateUserResponse_Unknown(value);
        }

        public static TypeAdapter<Unknown> typeAdapter(Gson gson) {
            return new AutoValue_UpdateUserResponse_Unknown.GsonTypeAdapter(gson);
        }

        public abstract JsonElement value();

    }

    /**
     * Each as method passes its own variant class to Unions.as along with this instance.
     */
    public Option<Success> asSuccess() {
        return Unions.as(Success.class, this);
    }

    public Option<EmailTaken> asEmailTaken() {
        return Unions.as(EmailTaken.class, this);
    }

    public Option<InvalidEmailFormat> asInvalidEmailFormat() {
        return Unions.as(InvalidEmailFormat.class, this);
    }

    public Option<Unknown> asUnknown() {
        return Unions.as(Unknown.class, this);
    }

    /**
     * The fallback is given as the concrete AutoValue_UpdateUserResponse_Unknown, while the known
     * variants are the abstract classes. A new variant has to be added to this array for
     * UnionTypeGson to receive it. Each call builds a new UnionTypeGson.
     */
    public static UnionTypeGson<UpdateUserResponse> getUnionTypeGson() {
        return new UnionTypeGson<>(
                AutoValue_UpdateUserResponse_Unknown.class,
                UpdateUserResponse.class,
                new Class[]{
                        Success.class,
                        EmailTaken.class,
                        InvalidEmailFormat.class
                }
        );
    }

}
