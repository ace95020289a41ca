/*
 * Pairs a sort option's visible label with its identifying token.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class SortingOption(
    val label: String,
    val token: String,
)
