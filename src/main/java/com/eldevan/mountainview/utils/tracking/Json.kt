/*
 * Turns a Trackable into a Gson JsonObject: a ContextualMixpanelEvent with an empty name collects
 * the tracking args, and each context entry is copied as a JSON value.
 */
package com.eldevan.mountainview.utils.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.Trackable

@Deprecated("This is only a temporary patch")
val Trackable.json: JsonElement
    get() = ContextualMixpanelEvent("")
        .appendTrackingArgs(this)
        .let { wrapper ->
            JsonObject().apply {
                wrapper.context.forEach { (key, value) ->
                    add(key, value?.toJsonElement())
                }
            }
        }

/**
 * Example: listOf(1, null, 'a') becomes [1, null, "a"]; a Map falls to the last branch and becomes
 * its toString string.
 */
private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is Char -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Iterable<*> -> JsonArray().also { array ->
        this.forEach { array.add(it.toJsonElement()) }
    }
    else -> JsonPrimitive(toString())
}
