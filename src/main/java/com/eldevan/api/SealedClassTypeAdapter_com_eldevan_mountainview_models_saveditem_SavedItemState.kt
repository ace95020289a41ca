/*
 * Does the same tag-based conversion for SavedItemState under the tag "SavedItemState". Empty is
 * resolved to its single object, while MostRecent is rebuilt by Gson from the parsed element. Both
 * subtypes are serialized by Gson and tagged on write.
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
import com.eldevan.mountainview.models.saveditem.SavedItemState

class SealedClassTypeAdapter_com_eldevan_mountainview_models_saveditem_SavedItemState(
    private val gson: Gson
) : TypeAdapter<SavedItemState>() {

    companion object {
        private const val typeTag = "SavedItemState"

        /**
         * Empty is returned as the shared instance without consulting Gson, so any other fields in
         * its JSON are ignored.
         */
        private val namesToObjects = mapOf("Empty" to SavedItemState.Empty)

        /**
         * Only MostRecent is built by Gson when reading.
         */
        private val namesToClasses = mapOf("MostRecent" to SavedItemState.MostRecent::class)

        /**
         * This map lists both subtypes because write tags the singleton as well as the class.
         */
        private val classesToNames = mapOf(
            SavedItemState.Empty::class to "Empty",
            SavedItemState.MostRecent::class to "MostRecent"
        )
    }

    override fun read(`in`: JsonReader): SavedItemState? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        val type = innerClassTagFromJson(typeTag, jsonElement)
        // The object lookup comes first, so "Empty" never reaches namesToClasses.
        val instance = namesToObjects[type]
        if (instance != null) {
            return instance
        }
        val clazz = namesToClasses[type]
        val inner = clazz?.java
        if (inner != null) {
            val derivedFromJson = gson.fromJson(jsonElement, inner)
            if (derivedFromJson != null) {
                return derivedFromJson
            }
        }
        // Thrown for an unknown or missing tag, or when Gson returns null for MostRecent.
        throw JsonParseException("No matching class was found for: $type in $typeTag")
    }

    override fun write(out: JsonWriter, value: SavedItemState?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonObject = when (value) {
            is SavedItemState.Empty -> gson.toJsonTree(
                value, SavedItemState.Empty::class.java
            ).asJsonObject.apply { addProperty(typeTag, classesToNames[SavedItemState.Empty::class]) }

            is SavedItemState.MostRecent -> gson.toJsonTree(
                value, SavedItemState.MostRecent::class.java
            ).asJsonObject.apply { addProperty(typeTag, classesToNames[SavedItemState.MostRecent::class]) }

        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
