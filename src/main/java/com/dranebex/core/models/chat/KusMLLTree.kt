/*
 * Holds the root node of the action tree under the JSON key tree.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMLLTree(
    @Json(name = "tree")
    val tree: KusMLLChild
)
