package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * No property has a default, so the JSON must supply both.
 */
@JsonClass(generateAdapter = true)
data class KusSocial(
    val username: String,
    val type: KusSocialType
)
