/*
 * Holds a headline and a description; neither field may be null.
 */
package com.eldevan.mountainview.models.v2.shopping

data class CovidMessage(
    val headline: String,
    val description: String
)
