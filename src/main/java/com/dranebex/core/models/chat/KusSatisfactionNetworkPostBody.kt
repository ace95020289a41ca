package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Body of a satisfaction submission: the rating, or the answers to the follow-up questions.
 */
@JsonClass(generateAdapter = true)
data class KusSatisfactionNetworkPostBody(
    val rating: Int? = null,
    val answers: List<KusCsatAnswer>? = null
)
