/*
 * Reads and writes SelectedSeatsPolling values as JSON objects whose "Response" property names the
 * subtype. read consumes a null directly; otherwise it parses the value into a tree and resolves
 * the tag through innerClassTagFromJson. The tag maps either to the Pending singleton or to the
 * Failed or Success class for Gson to deserialize, and an unknown tag raises JsonParseException.
 * write does the reverse, serializing each subtype with its own class and adding its
 * classesToNames entry, so the maps must agree on names.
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
import com.eldevan.mountainview.models.v2.seats.SelectedSeatsPolling
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_SelectedSeatsPolling(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, SelectedSeatsPolling> = mapOf(
                    "Pending" to SelectedSeatsPolling.Pending
                )
        /**
         * Example: a tag resolving to "Success" selects SelectedSeatsPolling.Success, and
         * gson.fromJson builds it from the same buffered tree.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out SelectedSeatsPolling>> = mapOf(
                "Failed" to SelectedSeatsPolling.Failed::class,
                "Success" to SelectedSeatsPolling.Success::class
                )
        @JvmField
        val classesToNames: Map<KClass<out SelectedSeatsPolling>, String> = mapOf(
                SelectedSeatsPolling.Failed::class to "Failed",
                        SelectedSeatsPolling.Pending::class to "Pending",
                SelectedSeatsPolling.Success::class to "Success"
                )
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val tree = JsonParser.parseReader(reader)
        // write emits this same property name, which keeps read and write symmetric.
        val className = innerClassTagFromJson("Response", tree)
        namesToObjects[className]?.let { return it }
        // A null from fromJson falls through to the exception instead of being returned.
        namesToClasses[className]?.let { kClass ->
            gson.fromJson(tree, kClass.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $className in Response")
    }

    override fun write(writer: JsonWriter, value: Any?) {
        val obj = value as SelectedSeatsPolling?
        if (obj == null) {
            writer.nullValue()
            return
        }
        val jsonObject = when (obj) {
            is SelectedSeatsPolling.Failed -> {
                        gson.toJsonTree(obj, SelectedSeatsPolling.Failed::class.java)
                            .asJsonObject
                            .apply {
                                addProperty("Response", classesToNames[SelectedSeatsPolling.Failed::class])
                            }
                    }
                    is SelectedSeatsPolling.Pending -> {
                        // Serializing the Pending singleton yields an object of its fields, if
                        // any, plus the tag. Reading it back skips those fields and returns the
                        // singleton from namesToObjects.
                        gson.toJsonTree(obj, SelectedSeatsPolling.Pending::class.java)
                            .asJsonObject
                            .apply {
                                addProperty("Response", classesToNames[SelectedSeatsPolling.Pending::class])
                            }
                    }
                    is SelectedSeatsPolling.Success -> {
                        gson.toJsonTree(obj, SelectedSeatsPolling.Success::class.java)
                            .asJsonObject
                            .apply {
                                addProperty("Response", classesToNames[SelectedSeatsPolling.Success::class])
                            }
                    }
            }
        // The finished tree is written through Gson's JsonElement adapter to the writer the caller
        // supplied.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}
