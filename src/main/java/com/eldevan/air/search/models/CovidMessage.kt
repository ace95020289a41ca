/*
 * Holds a title and a description string as a data class.
 */
package com.eldevan.air.search.models

data class CovidMessage(
    val title: String,
    val description: String
)
