/*
 * Serializes Shared.SliderSelection as either RangeSelection or SingleSelection, tagging the JSON
 * object with the subtype's name under the key "Selection" and using that name to pick the class
 * when reading. Null is read and written as JSON null. Reading fails with JsonParseException when
 * the name matches neither map.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Shared
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Shared_SliderSelection 
    (private val gson: Gson) : TypeAdapter<Shared.SliderSelection>() {

    override fun read(reader: JsonReader): Shared.SliderSelection? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(reader)
        val typeTag = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[typeTag]?.let { return it }
        // A tag of "RangeSelection" deserializes the whole tree, tag field included, as
        // Shared.SliderSelection.RangeSelection; any other name, or a null result, reaches the
        // throw.
        namesToClasses[typeTag]?.let { gson.fromJson(jsonElement, it.java)?.let { selection -> return selection } }

        // if falls here, no objects or class were found for the type in the json data
        throw JsonParseException("No matching class was found for: $typeTag in Selection")
    }

    override fun write(writer: JsonWriter, data: Shared.SliderSelection?) {
        when (data) {
            null -> writer.nullValue()
            is Shared.SliderSelection.RangeSelection -> {
                val json = gson.toJsonTree(data, Shared.SliderSelection.RangeSelection::class.java).asJsonObject
                // Adds "Selection": "RangeSelection" to the subtype's own fields, overwriting any
                // field of that name.
                json.addProperty(typeTag, classesToNames[Shared.SliderSelection.RangeSelection::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.SliderSelection.SingleSelection -> {
                val json = gson.toJsonTree(data, Shared.SliderSelection.SingleSelection::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.SliderSelection.SingleSelection::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
        }
    }
    companion object {
        private val typeTag = "Selection"
        private val namesToObjects = mapOf<String, Shared.SliderSelection>()
        /**
         * Keys are the exact strings expected in JSON. They must stay the inverse of
         * classesToNames, or written values will not read back.
         */
        private val namesToClasses = mapOf<String, KClass<out Shared.SliderSelection>>(
            "RangeSelection" to Shared.SliderSelection.RangeSelection::class,
            "SingleSelection" to Shared.SliderSelection.SingleSelection::class
        )
        private val classesToNames = mapOf<KClass<out Shared.SliderSelection>, String>(
            Shared.SliderSelection.RangeSelection::class to "RangeSelection",
            Shared.SliderSelection.SingleSelection::class to "SingleSelection"
        )
    }
}
