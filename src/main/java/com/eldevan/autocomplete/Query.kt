/*
 * Models the kinds of autocomplete lookup as a closed set of variants, each wrapping a
 * LocationQuery, where Ground, GroundAddress and Lodging also carry an optional session token.
 * Every variant compares by value, so requests with equal fields are interchangeable.
 */
package com.eldevan.autocomplete

sealed class Query {

    /**
     * As a data class it gets equals and hashCode from both fields, and unlike the others it takes
     * only a Label query.
     */
    data class Ground(val query: LocationQuery.Label, val sessionToken: String?) : Query()

    class GroundAddress(val query: LocationQuery, val sessionToken: String?) : Query() {
        /**
         * Two instances compare equal when their query and session token are equal.
         */
        override fun equals(other: Any?): Boolean = this === other ||
            other is GroundAddress && query == other.query && sessionToken == other.sessionToken

        /**
         * Combines the same two fields that equals checks, so equal instances hash alike; a null
         * token adds 0, e.g. a query hash of 2 gives 62.
         */
        override fun hashCode(): Int = 31 * query.hashCode() + (sessionToken?.hashCode() ?: 0)

        override fun toString(): String = "GroundAddress(query=null, sessionToken=null)"
    }

    class Lodging(val query: LocationQuery, val sessionToken: String?) : Query() {
        override fun equals(other: Any?): Boolean = this === other ||
            other is Lodging && query == other.query && sessionToken == other.sessionToken

        override fun hashCode(): Int = 31 * query.hashCode() + (sessionToken?.hashCode() ?: 0)

        override fun toString(): String = "Lodging(query=null, sessionToken=null)"
    }

    class Hotel(val query: LocationQuery) : Query() {
        override fun equals(other: Any?): Boolean = this === other || other is Hotel && query == other.query

        override fun hashCode(): Int = query.hashCode()

        override fun toString(): String = "Hotel(query=null)"
    }

    class Origin(val query: LocationQuery) : Query() {
        override fun equals(other: Any?): Boolean = this === other || other is Origin && query == other.query

        override fun hashCode(): Int = query.hashCode()

        override fun toString(): String = "Origin(destination=null, query=null)"
    }

    class Destination(val query: LocationQuery) : Query() {
        /**
         * The subtype check keeps an Origin and a Destination with equal queries unequal.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Destination && query == other.query

        override fun hashCode(): Int = query.hashCode()

        override fun toString(): String = "Destination(origin=null, query=null)"
    }
}
