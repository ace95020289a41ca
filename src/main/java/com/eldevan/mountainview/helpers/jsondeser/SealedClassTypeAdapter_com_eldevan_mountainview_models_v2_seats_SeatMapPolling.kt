/*
 * Converts SeatMapPolling values to and from JSON objects tagged with their subtype name under a
 * "Response" property. On read, the tag resolved by innerClassTagFromJson selects one of two
 * things. It is either a shared singleton from namesToObjects, returned without further parsing,
 * or a class from namesToClasses that Gson deserializes from the buffered tree. On write, each
 * subtype is serialized with its own class, and the tag from classesToNames is added before the
 * tree is emitted.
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
import com.eldevan.mountainview.models.v2.seats.SeatMapPolling
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_SeatMapPolling(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {

    companion object {
        /**
         * Pending is an object, so reading it returns the existing instance rather than building a
         * new one.
         */
        @JvmField
        val namesToObjects: Map<String, SeatMapPolling> = mapOf(
                    "Pending" to SeatMapPolling.Pending
                )
        @JvmField
        val namesToClasses: Map<String, KClass<out SeatMapPolling>> = mapOf(
                "Failed" to SeatMapPolling.Failed::class,
                "Success" to SeatMapPolling.Success::class
                )
        /**
         * Holds all three subtypes, including Pending, because write tags the singleton too.
         */
        @JvmField
        val classesToNames: Map<KClass<out SeatMapPolling>, String> = mapOf(
                SeatMapPolling.Failed::class to "Failed",
                        SeatMapPolling.Pending::class to "Pending",
                SeatMapPolling.Success::class to "Success"
                )
    }

    override fun read(reader: JsonReader): Any? {
        // A JSON null is consumed and mapped to a null result, so a null never reaches the tag
        // lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val tree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("Response", tree)
        // Singletons are checked before classes, so a name present in both maps would resolve to
        // the object.
        namesToObjects[className]?.let { return it }
        namesToClasses[className]?.let { kClass ->
            gson.fromJson(tree, kClass.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $className in Response")
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // A non-null value of any other type fails this cast with ClassCastException.
        val obj = value as SeatMapPolling?
        if (obj == null) {
            writer.nullValue()
            return
        }
        val jsonObject = when (obj) {
            is SeatMapPolling.Failed -> {
                        // asJsonObject throws IllegalStateException if the subtype serializes to
                        // anything other than a JSON object.
                        gson.toJsonTree(obj, SeatMapPolling.Failed::class.java)
                            .asJsonObject
                            .apply {
                                addProperty("Response", classesToNames[SeatMapPolling.Failed::class])
                            }
                    }
                    is SeatMapPolling.Pending -> {
                        gson.toJsonTree(obj, SeatMapPolling.Pending::class.java)
                            .asJsonObject
                            .apply {
                                addProperty("Response", classesToNames[SeatMapPolling.Pending::class])
                            }
                    }
                    is SeatMapPolling.Success -> {
                        gson.toJsonTree(obj, SeatMapPolling.Success::class.java)
                            .asJsonObject
                            .apply {
                                addProperty("Response", classesToNames[SeatMapPolling.Success::class])
                            }
                    }
            }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}
