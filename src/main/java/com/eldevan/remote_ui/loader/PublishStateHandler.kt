/*
 * Single-method callback that receives a JSON object response to publish as state.
 */
package com.eldevan.remote_ui.loader

import com.google.gson.JsonObject

fun interface PublishStateHandler {
    fun publishState(response: JsonObject)
}
