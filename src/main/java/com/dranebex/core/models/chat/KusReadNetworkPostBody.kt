/*
 * Request body carrying a read flag that defaults to true.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusReadNetworkPostBody (val read: Boolean = true)
