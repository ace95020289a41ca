/*
 * Converts SavedItemResponse.Response values to and from JSON objects that carry a "Response"
 * property naming the subtype. Reading parses the whole element first, gets the name through
 * innerClassTagFromJson, then lets the shared Gson deserialize the matching subclass. Writing
 * serializes the subclass with Gson and adds the name property. The three companion maps and the
 * when branches in write must agree, so a new subtype needs an entry in each of them.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.saveditem.SavedItemResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_models_saveditem_SavedItemResponse_Response(
    private val gson: Gson
) : TypeAdapter<SavedItemResponse.Response>() {

    companion object {
        private const val typeTag = "Response"

        /**
         * This map is empty, so no name is read back as a fixed singleton and every known name
         * goes through namesToClasses.
         */
        private val namesToObjects = emptyMap<String, SavedItemResponse.Response>()

        private val namesToClasses = mapOf(
            "Merge" to SavedItemResponse.Response.Merge::class,
            "Refresh" to SavedItemResponse.Response.Refresh::class,
            "UpToDate" to SavedItemResponse.Response.UpToDate::class
        )

        private val classesToNames = mapOf(
            SavedItemResponse.Response.Merge::class to "Merge",
            SavedItemResponse.Response.Refresh::class to "Refresh",
            SavedItemResponse.Response.UpToDate::class to "UpToDate"
        )
    }

    override fun read(`in`: JsonReader): SavedItemResponse.Response? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Parsing into a tree first lets the tag be inspected and the same element then be handed
        // whole to gson.fromJson.
        val jsonElement = JsonParser.parseReader(`in`)
        val type = innerClassTagFromJson(typeTag, jsonElement)
        // Singleton lookup runs before class lookup, so a name in both maps would return the
        // object.
        val instance = namesToObjects[type]
        if (instance != null) {
            return instance
        }
        val clazz = namesToClasses[type]
        val inner = clazz?.java
        if (inner != null) {
            // The element is deserialized as the concrete subclass so that subclass's own fields
            // are bound.
            val derivedFromJson = gson.fromJson(jsonElement, inner)
            if (derivedFromJson != null) {
                return derivedFromJson
            }
        }
        // This is reached for a missing or unknown tag, or when Gson yields null; for example, tag
        // "Stale" gives "No matching class was found for: Stale in Response".
        throw JsonParseException("No matching class was found for: $type in $typeTag")
    }

    override fun write(out: JsonWriter, value: SavedItemResponse.Response?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when has no else branch, so it compiles only while it covers every subtype.
        // asJsonObject throws if a subtype serializes to something other than an object, and
        // addProperty overwrites any field already named "Response".
        val jsonObject = when (value) {
            is SavedItemResponse.Response.Merge -> gson.toJsonTree(
                value, SavedItemResponse.Response.Merge::class.java
            ).asJsonObject.apply { addProperty(typeTag, classesToNames[SavedItemResponse.Response.Merge::class]) }

            is SavedItemResponse.Response.Refresh -> gson.toJsonTree(
                value, SavedItemResponse.Response.Refresh::class.java
            ).asJsonObject.apply { addProperty(typeTag, classesToNames[SavedItemResponse.Response.Refresh::class]) }

            is SavedItemResponse.Response.UpToDate -> gson.toJsonTree(
                value, SavedItemResponse.Response.UpToDate::class.java
            ).asJsonObject.apply { addProperty(typeTag, classesToNames[SavedItemResponse.Response.UpToDate::class]) }

        }
        // The finished tree is streamed through Gson's JsonElement adapter, so it is written as
        // built.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
