/*
 * Single-method callback that publishes one JSON value under a key along with its tracking
 * context.
 */
package com.eldevan.remote_ui.loader

import com.google.gson.JsonElement
import com.eldevan.remote_ui.core.tracking.TrackingContext

fun interface PublishValueHandler{
    fun publishValue(key: String, value: JsonElement, context: TrackingContext)
}
