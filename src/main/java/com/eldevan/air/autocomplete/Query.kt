/*
 * Marks which trip end the lookup fills, carrying the opposite end's Id when one is known; it
 * defaults to null.
 */
package com.eldevan.air.autocomplete

sealed class Query {
    data class Origin(
        val destination: Id? = null,
        val query: LocationQuery,
    ) : Query()

    data class Destination(
        val origin: Id? = null,
        val query: LocationQuery
    ) : Query()
}
