/*
 * Pairs an optional main KusModel with an optional included list that defaults to null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusObjectBaseModel(
    val data: KusModel?,
    val included: List<KusModel>? = null,
)
