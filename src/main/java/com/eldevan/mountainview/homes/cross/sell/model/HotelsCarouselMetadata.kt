/*
 * Plain carousel metadata: three display strings and an optional, untyped Gson JsonElement for the
 * funnel.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import com.google.gson.JsonElement

data class HotelsCarouselMetadata(
    val title: String,
    val subTitle: String,
    val linkTitle: String,
    val funnel: JsonElement?
)
