/*
 * Pairs a location identifier with its search term, both non-null strings.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class Location(
        val locationId: String,
        val searchTerm: String
)
