/*
 * Maps Shared.Source values to JSON objects that carry the subtype's name under the "Source" key,
 * for the three subtypes Base64, Local and Remote, and maps such objects back to instances. write
 * serializes each value as its concrete class and then adds the name. read parses the value into a
 * tree, takes a name from innerClassTagFromJson and looks it up, first among fixed objects and
 * then among classes.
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

public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Shared_Source 
    (private val gson: Gson) : TypeAdapter<Shared.Source>() {

    override fun read(reader: JsonReader): Shared.Source? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(reader)
        val typeTag = innerClassTagFromJson(typeTag, jsonElement)
        // Object lookup comes first, so a name listed in both maps would yield the shared instance
        // rather than a newly deserialized one.
        namesToObjects[typeTag]?.let { return it }
        namesToClasses[typeTag]?.let { gson.fromJson(jsonElement, it.java)?.let { source -> return source } }

        // if falls here, no objects or class were found for the type in the json data
        throw JsonParseException("No matching class was found for: $typeTag in Source")
    }

    override fun write(writer: JsonWriter, data: Shared.Source?) {
        when (data) {
            null -> writer.nullValue()
            is Shared.Source.Base64 -> {
                val json = gson.toJsonTree(data, Shared.Source.Base64::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.Source.Base64::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.Source.Local -> {
                val json = gson.toJsonTree(data, Shared.Source.Local::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.Source.Local::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.Source.Remote -> {
                val json = gson.toJsonTree(data, Shared.Source.Remote::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.Source.Remote::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
        }
    }
    companion object {
        private val typeTag = "Source"
        private val namesToObjects = mapOf<String, Shared.Source>()
        private val namesToClasses = mapOf<String, KClass<out Shared.Source>>(
            "Base64" to Shared.Source.Base64::class,
            "Local" to Shared.Source.Local::class,
            "Remote" to Shared.Source.Remote::class
        )
        /**
         * Every subtype handled in write must appear here; a missing entry makes addProperty store
         * a JSON null tag, which read cannot map back to a class.
         */
        private val classesToNames = mapOf<KClass<out Shared.Source>, String>(
            Shared.Source.Base64::class to "Base64",
            Shared.Source.Local::class to "Local",
            Shared.Source.Remote::class to "Remote"
        )
    }
}
