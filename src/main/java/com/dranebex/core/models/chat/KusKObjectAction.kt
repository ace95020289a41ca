/*
 * Moshi model: required titleText and value, nullable detailsText and imageUrl, and valueType
 * defaulting to "kobject".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusKObjectAction(
    val titleText: String,
    val detailsText: String?,
    val imageUrl: String?,
    val value: String,
    val valueType: String = "kobject"
)
