/*
 * Pairs a JSON link object with an untyped map of extra data.
 */
package com.eldevan.mountainview.homes.list.details.model.data

import com.google.gson.JsonObject

data class BookingLink(
        val link: JsonObject,
        val additionalData: Map<String, Any>
)
