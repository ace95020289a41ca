/*
 * Holds customer attributes as nullable lists and one map, all defaulting to null; the unshared
 * emails, phones and socials lists are marked deprecated.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCustomerDescribeAttributes(
    @Deprecated("") val emails: List<KusEmail>? = null,
    val sharedEmails: List<KusEmail>? = null,
    @Deprecated("") val phones: List<KusPhone>? = null,
    val sharedPhones: List<KusPhone>? = null,
    @Deprecated("") val socials: List<KusSocial>? = null,
    val sharedSocials: List<KusSocial>? = null,
    var custom: Map<String, Any>? = null
)
