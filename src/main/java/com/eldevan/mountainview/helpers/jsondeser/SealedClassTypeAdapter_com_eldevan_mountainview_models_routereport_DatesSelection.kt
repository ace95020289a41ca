/*
 * Converts DatesSelection values to and from JSON objects tagged by a "DatesSelection" property. A
 * read takes one whole JSON value as a tree, extracts the tag and rebuilds the matching subtype
 * with the shared Gson. A write serialises the subtype's fields and then adds its tag. JSON null
 * maps to null in both directions.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.routereport.DatesSelection
import com.eldevan.mountainview.models.routereport.DatesSelection.Absolute
import com.eldevan.mountainview.models.routereport.DatesSelection.Relative
import kotlin.reflect.KClass

// Reads and writes DatesSelection subtypes, tagged by the "DatesSelection" property.
class SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_DatesSelection(
    val gson: Gson
    ) : TypeAdapter<DatesSelection>() {
    override fun read(reader: JsonReader): DatesSelection? {
        var result: DatesSelection? = 
            (
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else {
                    val json = JsonParser.parseReader(reader)
                    // The full tree is kept, not only the tag, because the chosen subtype is
                    // deserialised from it afterwards.
                    val discriminator = innerClassTagFromJson("DatesSelection", json)
                    val obj = namesToObjects.get(discriminator)
                    if (obj != null) {
                        obj
                    } else {
                        // namesToObjects is empty, so every tag is resolved here. When the tag is
                        // "Relative", the tree is handed to Gson as Relative.
                        val clazz = namesToClasses.get(discriminator)
                        if (clazz != null) {
                            // If Gson returns null for the tree, the same exception is thrown as
                            // for an unknown tag.
                            gson.fromJson(json, clazz.java)
                                ?: throw JsonParseException("No matching class was found for: $discriminator in DatesSelection")
                        } else {
                            // A tag that is not in namesToClasses, such as one naming some other
                            // type, stops the read with JsonParseException instead of yielding a
                            // partial value.
                            throw JsonParseException("No matching class was found for: $discriminator in DatesSelection")
                        }
                    }
                    
                }
            )
        return result
    }
    override fun write(writer: JsonWriter, value: DatesSelection?) {
        if (value == null) {
            writer.nullValue()
        } else {
            var json =             when (value) {
                is Absolute -> gson
                    .toJsonTree(value, Absolute::class.java)
                    .asJsonObject
                    .also {
                        // classesToNames supplies the tag, so it must use the same spellings as
                        // namesToClasses for a written value to read back.
                        it.addProperty("DatesSelection", classesToNames.get(Absolute::class))
                    }
                is Relative -> gson
                    .toJsonTree(value, Relative::class.java)
                    .asJsonObject
                    .also {
                        it.addProperty("DatesSelection", classesToNames.get(Relative::class))
                    }
            }
            gson.getAdapter(JsonElement::class.java).write(writer, json)
        }
    }
    companion object {
        private val namesToObjects: Map<String, DatesSelection> = mapOf(
        )
        private val namesToClasses: Map<String, KClass<out DatesSelection>> = mapOf(
            "Absolute" to Absolute::class,
            "Relative" to Relative::class,
        )
        /**
         * Used only by write; it is the reverse of namesToClasses.
         */
        private val classesToNames: Map<KClass<out DatesSelection>, String> = mapOf(
            Absolute::class to "Absolute",
            Relative::class to "Relative",
        )
    }
}
