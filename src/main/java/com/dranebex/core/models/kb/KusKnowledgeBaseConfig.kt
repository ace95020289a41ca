/*
 * Names a knowledge base's optional external domain, subdomain and base URL.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKnowledgeBaseConfig(
    val domain: KusExternalDomain?,
    val subdomain: String,
    val baseUrl: String
)
