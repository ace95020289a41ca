/*
 * Implemented by analytics property holders that turn themselves into a Gson JsonObject.
 */
package com.eldevan.mountainview.utils.mixpanel

import com.google.gson.JsonObject

interface JsonEncodable {
    fun toJsonObject(): JsonObject
}
