/*
 * Wraps an external token as a Moshi-serializable identity post body.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusIdentityPostBody(val externalToken: String)
