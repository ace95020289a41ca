/*
 * Sealed outgoing autocomplete query with an Origin and a Destination variant. Each holds a
 * location query and the optional id of the other trip end, and the annotations drive tagged
 * sealed-class serialization.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class Query {
    @SerializedClassName
    data class Origin(
        @SerializedName("destination")
        val destination: Id?,
        @SerializedName("query")
        val query: LocationQuery
    ) : Query()

    @SerializedClassName
    data class Destination(
        @SerializedName("origin")
        val origin: Id?,
        @SerializedName("query")
        val query: LocationQuery
    ) : Query()
}
