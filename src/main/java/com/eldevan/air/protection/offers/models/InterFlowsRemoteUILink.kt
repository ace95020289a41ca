/*
 * Wraps a nullable Gson object so the "interFlows" array inside its "body" object can be
 * overwritten in place, changing the shared object.
 */
package com.eldevan.air.protection.offers.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject

@JvmInline
value class InterFlowsRemoteUILink(
    val jsonObject: JsonObject?,
) {
    // Replaces the "interFlows" entry of the "body" object, if both exist
    fun replaceInterFlows(interFlows: JsonArray) {
        (jsonObject?.asMap()?.get("body") as JsonObject?)
            ?.add("interFlows", interFlows)
    }

    /**
     * Copies the strings into a new JsonArray in order; a null list gives an empty array, which
     * still overwrites the body entry.
     */
    fun replaceInterFlows(interFlows: List<String>?) {
        JsonArray().apply {
            interFlows?.forEach { string ->
                add(string)
            }
        }.also(::replaceInterFlows)
    }
}
