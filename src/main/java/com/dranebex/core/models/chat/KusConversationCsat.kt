/*
 * Holds a nullable id and status plus a submittedAt Long that defaults to 0. @KusOptionalDate
 * selects which Moshi adapter handles that field.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@Suppress("unused", "DEPRECATION")
@JsonClass(generateAdapter = true)
data class KusConversationCsat(
    val id: String?,
    val status: KusCsatStatus?,
    @KusOptionalDate
    val submittedAt: Long? = 0,
)
