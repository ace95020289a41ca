/*
 * Pairs a label query with an optional, nullable session token.
 */
package com.eldevan.mountainview.homes.autocomplete.model

data class Query(
    val query: LabelQuery,
    val sessionToken: String?
)
