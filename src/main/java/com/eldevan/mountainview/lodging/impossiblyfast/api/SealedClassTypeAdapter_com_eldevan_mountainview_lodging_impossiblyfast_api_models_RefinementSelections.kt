/*
 * Converts the RefinementSelections sealed hierarchy to and from JSON with Gson by storing the
 * concrete subclass name under an "Output" property. Writing serializes the value as its own
 * subclass and then adds that tag. Reading first parses the whole element. It then looks up a
 * class name from the element by the tag and hands the same element to Gson with the matching
 * subclass.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.RefinementSelections
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_RefinementSelections(private val gson: Gson) : TypeAdapter<RefinementSelections>() {
    companion object {
        private val typeTag = "Output"
        private val namesToObjects = mapOf<String, RefinementSelections>()
        /**
         * Maps a tag value to its subclass. The keys must match the strings written by write so
         * that a round trip resolves, for example "Chart" back to RefinementSelections.Chart.
         */
        private val namesToClasses = mapOf<String, KClass<out RefinementSelections>>(
            "Chart" to RefinementSelections.Chart::class,
            "Choice" to RefinementSelections.Choice::class,
            "RadioSelection" to RefinementSelections.RadioSelection::class,
            "Selection" to RefinementSelections.Selection::class
        )
        /**
         * The reverse of namesToClasses, used by write to choose the tag value for each subclass.
         */
        private val classesToNames = mapOf<KClass<out RefinementSelections>, String>(
            RefinementSelections.Chart::class to "Chart",
            RefinementSelections.Choice::class to "Choice",
            RefinementSelections.RadioSelection::class to "RadioSelection",
            RefinementSelections.Selection::class to "Selection"
        )
    }

    override fun read(reader: JsonReader): RefinementSelections? {
        // A JSON null is consumed and returned as null rather than parsed, which leaves the reader
        // positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole element is buffered so the tag can be inspected and the same tree then
        // deserialized.
        val jsonElement = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[className]?.let {
            return it
        }
        namesToClasses[className]?.let {
            // If Gson returns null here, control falls through to the exception below.
            gson.fromJson<RefinementSelections>(jsonElement, it.java)?.let { parsed -> return parsed }
        }
        // Reached when the tag names no mapped subclass.
        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(writer: JsonWriter, value: RefinementSelections?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Each branch serializes with the concrete class and then appends the tag, so a Choice
        // gains "Output": "Choice" alongside its own fields.
        val jsonObject = when (value) {
            is RefinementSelections.Chart -> gson.toJsonTree(value, RefinementSelections.Chart::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[RefinementSelections.Chart::class]) }
            is RefinementSelections.Choice -> gson.toJsonTree(value, RefinementSelections.Choice::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[RefinementSelections.Choice::class]) }
            is RefinementSelections.RadioSelection -> gson.toJsonTree(value, RefinementSelections.RadioSelection::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[RefinementSelections.RadioSelection::class]) }
            is RefinementSelections.Selection -> gson.toJsonTree(value, RefinementSelections.Selection::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[RefinementSelections.Selection::class]) }
        }
        // The finished tree is emitted through Gson's own JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}
