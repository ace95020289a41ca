/*
 * Display name and avatar URL of a last responder, both nullable.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastResponder(
    val displayName: String?,
    val avatarUrl: String?
)
