/*
 * Defines the request payload variants for autocomplete, with one subtype per kind of search. Gson
 * SerializedName annotations fix each JSON key, and the sealed-class annotations record which
 * subtype was sent. Every variant carries a LocationQuery. Origin and Destination also carry an
 * optional Id for the other end of the trip, while Ground, GroundAddress and Lodging carry an
 * optional session token.
 */
package com.eldevan.autocomplete.api

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
public sealed class Query {
    /**
     * destination is nullable, and toApiModel in Mappings always passes null here.
     */
    @SerializedClassName
    public data class Origin(
            @SerializedName("destination")
            public val destination: com.eldevan.autocomplete.api.Id?,
            @SerializedName("query")
            public val query: LocationQuery): Query()

    @SerializedClassName
    public data class Destination(
            @SerializedName("origin")
            public val origin: com.eldevan.autocomplete.api.Id?,
            @SerializedName("query")
            public val query: LocationQuery): Query()

    @SerializedClassName
    public data class Ground(
            @SerializedName("query")
            public val query: LocationQuery,
            @SerializedName("sessionToken")
            public val sessionToken: String?,
    ): Query()

    @SerializedClassName
    public data class GroundAddress(
        @SerializedName("query")
        public val query: LocationQuery,
        @SerializedName("sessionToken")
        public val sessionToken: String?,
    ): Query()

    /**
     * The internal constructor limits creating Hotel to this module, for example through
     * toApiModel.
     */
    @SerializedClassName
    public data class Hotel internal constructor(
            @SerializedName("query")
            public val query: LocationQuery): Query()

    /**
     * clientExperiments defaults to null, and the shown toApiModel never sets it.
     */
    @SerializedClassName
    public data class Lodging(
            @SerializedName("query")
            public val query: LocationQuery,
            @SerializedName("sessionToken")
            public val sessionToken: String?,
            @SerializedName("clientExperiments")
            public val clientExperiments: List<String>? = null,
    ): Query()
}
