/*
 * Holds one review comment with its text, author, title, score and creation time, read from
 * same-named JSON keys; created stays a raw string.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.io.Serializable

@SerializedClassName
data class LodgingReviewComment(
    @SerializedName("text")
    val text: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("score")
    val score: Double,
    @SerializedName("title")
    val title: String,
) : Serializable
