/*
 * Contract for takeover payloads: a unique id plus optional raw tracking JSON.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.JsonElement

interface TakeoverData {
    val uniqueId: String
    val trackingProperties: JsonElement?
}
