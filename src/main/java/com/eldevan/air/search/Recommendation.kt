/*
 * Holds title and body text, each in plain, just-watched and watching variants.
 */
package com.eldevan.air.search

data class Recommendation(
    val title: String,
    val body: String,
    val titleJustWatched: String,
    val bodyJustWatched: String,
    val titleWatching: String,
    val bodyWatching: String
)
