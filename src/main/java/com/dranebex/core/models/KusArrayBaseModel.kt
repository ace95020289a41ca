/*
 * Pairs nullable "data" and "included" lists of KusModel for Moshi parsing.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusArrayBaseModel(
    val data: List<KusModel>?,
    val included: List<KusModel>?
)
