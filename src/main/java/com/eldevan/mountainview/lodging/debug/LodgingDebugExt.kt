package com.eldevan.mountainview.lodging.debug

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

object LodgingDebugExt {
    /**
     * Returns null when every input is null or only empty objects result.
     */
    @JvmStatic
    fun combineDebugTrackingProperties(
        originalProperties: JsonElement?,
        priceProperties: JsonElement?,
        bwfProperties: JsonElement?
    ): JsonObject? = try {
        // First we need to parse all the JSON elements into JSON objects
        val originalPropertiesObj = originalProperties?.let { JsonParser.parseString(it.asString).asJsonObject } ?: JsonObject()
        // Each element must be a JSON string whose text is a JSON object. Malformed text is caught
        // below and makes the whole result null.
        val priceObj = priceProperties?.let { JsonParser.parseString(it.asString).asJsonObject }
        val bwfObj = bwfProperties?.let { JsonParser.parseString(it.asString).asJsonObject }

        // Add the price and bwf objects to original object. If any of those are null, just skip it.
        priceObj?.let { originalPropertiesObj.add("price_properties", priceObj) }
        // add() replaces any key of the same name already in the original properties.
        bwfObj?.let { originalPropertiesObj.add("book_with_friends_properties", bwfObj) }

        // If the properties object is empty, just return null
        if (originalPropertiesObj.size() == 0) null else originalPropertiesObj
    } catch (e: JsonSyntaxException) {
        //There was an error parsing the JSON values
        null
    }
}
