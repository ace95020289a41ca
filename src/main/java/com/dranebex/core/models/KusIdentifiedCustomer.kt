/*
 * Holds an identified customer record that a Moshi-generated adapter reads and writes. createdAt
 * and updatedAt are non-null Long values marked KusDate, while verifiedAt is marked
 * KusOptionalDate and may be null.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusIdentifiedCustomer(
    var id: String? = null,
    var rawJson: Any? = null,
    var customerId: String?,
    val trackingId: String? = null,
    val email: String? = null,
    val externalId: String? = null,
    val verified: Boolean = false,
    @KusOptionalDate val verifiedAt: Long?,
    @KusDate val createdAt: Long,
    @KusDate val updatedAt: Long,
    val token: String?
)
