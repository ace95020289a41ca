/*
 * Models the outcome of finalizing a sign-up as a closed union: an abstract base with one
 * AutoValue subclass per outcome, of which only Finalized carries data, its authentication tokens.
 * Callers narrow a value with the as accessors, each of which hands one subclass and this value to
 * Unions.as and returns an Option. Deserialization goes through the UnionTypeGson built by
 * getUnionTypeGson, which gets the known member classes and, separately, the generated Unknown
 * class that keeps a raw JsonElement. Each subclass supplies its Gson TypeAdapter from the
 * AutoValue Gson extension.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

/**
 * Abstract, so every value is one of the nested subclasses; none of them extends another, so a
 * value is an instance of exactly one.
 */
public abstract class FinalizeSignUpResponse {
    
    /**
     * Every accessor follows this shape: only the class literal changes, and the Option comes
     * straight from Unions.as.
     */
    public Option<Finalized> asFinalized() {
        return Unions.as(Finalized.class, this);
    }
    
    public Option<EmailTaken> asEmailTaken() {
        return Unions.as(EmailTaken.class, this);
    }
    
    public Option<InvalidEmailFormat> asInvalidEmailFormat() {
        return Unions.as(InvalidEmailFormat.class, this);
    }
    
    public Option<NotVerified> asNotVerified() {
        return Unions.as(NotVerified.class, this);
    }
    
    public Option<AlreadyFinalized> asAlreadyFinalized() {
        return Unions.as(AlreadyFinalized.class, this);
    }
    
    public Option<InvalidId> asInvalidId() {
        return Unions.as(InvalidId.class, this);
    }
    
    public Option<Unknown> asUnknown() {
        return Unions.as(Unknown.class, this);
    }
    
    /**
     * The success outcome and the only member with a property, which the generated adapter reads
     * and writes as JSON.
     */
    @AutoValue
    public static abstract class Finalized extends FinalizeSignUpResponse {
        public static TypeAdapter<Finalized> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_Finalized.GsonTypeAdapter(gson);
        }
        public abstract AuthenticationTokens authenticationTokens();
    }
    
    /**
     * This and the other failure outcomes declare no properties, so the member's class alone tells
     * callers which outcome occurred.
     */
    @AutoValue
    public static abstract class EmailTaken extends FinalizeSignUpResponse {
        public static TypeAdapter<EmailTaken> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_EmailTaken.GsonTypeAdapter(gson);
        }
    }
    
    @AutoValue
    public static abstract class InvalidEmailFormat extends FinalizeSignUpResponse {
        public static TypeAdapter<InvalidEmailFormat> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_InvalidEmailFormat.GsonTypeAdapter(gson);
        }
    }
    
    @AutoValue
    public static abstract class NotVerified extends FinalizeSignUpResponse {
        public static TypeAdapter<NotVerified> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_NotVerified.GsonTypeAdapter(gson);
        }
    }
    
    @AutoValue
    public static abstract class AlreadyFinalized extends FinalizeSignUpResponse {
        public static TypeAdapter<AlreadyFinalized> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_AlreadyFinalized.GsonTypeAdapter(gson);
        }
    }
    
    @AutoValue
    public static abstract class InvalidId extends FinalizeSignUpResponse {
        public static TypeAdapter<InvalidId> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_InvalidId.GsonTypeAdapter(gson);
        }
    }
    
    /**
     * Given to UnionTypeGson apart from the known members, as the member that keeps the raw
     * JsonElement through the UnknownMember interface.
     */
    @AutoValue
    public static abstract class Unknown extends FinalizeSignUpResponse implements UnionTypeGson.UnknownMember {
        public static TypeAdapter<Unknown> typeAdapter(final Gson gson) {
            return new AutoValue_FinalizeSignUpResponse_Unknown.GsonTypeAdapter(gson);
        }
        /**
         * Wraps an already parsed element; the only factory here that builds an Unknown without
         * going through Gson.
         */
        public static Unknown create(final JsonElement value) {
            return new AutoValue_FinalizeSignUpResponse_Unknown(value);
        }
        @Override
        public abstract JsonElement value();
    }
    
    /**
     * Builds a new UnionTypeGson on every call from the generated Unknown class, the base type and
     * the six known members. Unknown is not in the array. A new outcome needs an entry here as
     * well as its own accessor.
     */
    public static UnionTypeGson<FinalizeSignUpResponse> getUnionTypeGson() {
        return new UnionTypeGson<FinalizeSignUpResponse>(AutoValue_FinalizeSignUpResponse_Unknown.class, FinalizeSignUpResponse.class,
                                                         new Class[]{
                                                         Finalized.class,
                                                         EmailTaken.class,
                                                         InvalidEmailFormat.class,
                                                         NotVerified.class,
                                                         AlreadyFinalized.class,
                                                         InvalidId.class});
    }
}
