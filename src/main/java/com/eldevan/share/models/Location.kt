/*
 * Pairs an iataCode with a Type, whose value gives that type's lowercase string form.
 */
package com.eldevan.share.models

data class Location(val iataCode: String, val type: Type) {
    enum class Type(val value: String) {
        CITY("city"),
        AIRPORT("airport")
    }
}
