/*
 * Holds a domain's name and raw status string, both nullable, as read from JSON.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusExternalDomain(
    val domainName: String?,
    val domainStatus: String?
)
