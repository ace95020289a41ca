/*
 * Recursive node read from JSON by Moshi; each node's children list nests further nodes of the
 * same type.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Leaf nodes carry a null or empty children list.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class KusMLLChild(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "displayName")
    val displayName: String = "",

    @Json(name = "children")
    val children: List<KusMLLChild>?
): Parcelable
