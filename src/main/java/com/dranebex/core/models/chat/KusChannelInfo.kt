/*
 * Wrapper whose JSON form nests KusChannelDetails under one data key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChannelInfo(
    val data: KusChannelDetails
)
