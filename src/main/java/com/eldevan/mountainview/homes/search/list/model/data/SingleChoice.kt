/*
 * Pairs a display label with the token that identifies one choice.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class SingleChoice(
    val label: String,
    val token: String,
)
