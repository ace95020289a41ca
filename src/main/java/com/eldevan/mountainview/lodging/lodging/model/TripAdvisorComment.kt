/*
 * One review: author, score, text, title and creation string.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class TripAdvisorComment(
    val author: String,
    val score: Double,
    val text: String,
    val title: String,
    val created: String
)
