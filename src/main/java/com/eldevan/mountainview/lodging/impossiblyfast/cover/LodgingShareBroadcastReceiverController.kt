package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.core.KoinComponent
import org.koin.core.inject

class LodgingShareBroadcastReceiverController : KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    val gson: Gson by inject()

    /**
     * The lodging's tracking properties, sent serialized as JSON; null when none were sent.
     */
    fun shareLodging(lodgingTracking: String?): JsonElement? =
        lodgingTracking?.let { gson.fromJson(it, JsonElement::class.java) }
}
