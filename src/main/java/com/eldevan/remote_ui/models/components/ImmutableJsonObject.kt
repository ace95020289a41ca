package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject

/**
 * Equality compares JsonObject contents; writes through getForReadOnly alter this instance and its
 * equality.
 */
data class ImmutableJsonObject(private val jsonObject: JsonObject) {

    /**
     * Returns a new [JsonObject] that can be [written][JsonObject.add] or [written][JsonObject.addProperty] to without affecting this [ImmutableJsonObject].
     */
    val copyForWrite: JsonObject get() =
        jsonObject.deepCopy()

    /**
     * The [JsonObject] that can be used for reading only.
     */
    val forReadOnly: JsonObject get() =
        jsonObject
}
