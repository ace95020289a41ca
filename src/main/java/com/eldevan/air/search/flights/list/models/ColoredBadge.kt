/*
 * Badge text with two colors that can be changed after creation.
 */
package com.eldevan.air.search.flights.list.models

data class ColoredBadge(
    val text: String,
    var textColor: Int,
    var backgroundColor: Int
)
