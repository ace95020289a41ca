/*
 * Serializes RebookBookRequest and rebuilds it from JSON tagged with its subtype name. read
 * buffers the value as a tree, obtains a name from innerClassTagFromJson, and lets Gson bind the
 * tree to PollBookResult or Schedule. There is no fallback type, so any other name throws
 * JsonParseException. write turns either subtype into a JsonObject through the shared gson and
 * adds its name under the "RebookBookRequest" key before writing. A new subtype needs an entry in
 * namesToClasses and a branch in write.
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
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookBookRequest(private val gson: Gson)
    : TypeAdapter<RebookBookRequest>() {

    companion object {
        private val namesToClasses = mapOf<String, KClass<out RebookBookRequest>>(
            "PollBookResult" to RebookBookRequest.PollBookResult::class
            ,
            "Schedule" to RebookBookRequest.Schedule::class
        )
        /**
         * Built by inverting namesToClasses, so any name used on write is one that read accepts.
         */
        private val classesToNames = namesToClasses.entries.associateBy({ it.value }) { it.key }
        /**
         * No singleton subtypes are mapped, so this lookup never matches.
         */
        private val namesToObjects = mapOf<String, RebookBookRequest>(

        )
    }

    override fun read(reader: JsonReader): RebookBookRequest? {
        // A JSON null is consumed and returned as null before any name lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val json = JsonParser.parseReader(reader)

        val name = innerClassTagFromJson("RebookBookRequest", json)

        return namesToObjects[name] ?: namesToClasses[name]?.java?.let {
            gson.fromJson(json, it)
        } ?: throw JsonParseException("No matching class was found for: $name in RebookBookRequest")
    }

    override fun write(writer: JsonWriter, value: RebookBookRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        gson.getAdapter(JsonElement::class.java)
                .write(writer, when(value) {
                    is RebookBookRequest.PollBookResult -> {
                        val json = gson.toJsonTree(value, RebookBookRequest.PollBookResult::class.java).asJsonObject
                        val atClassTag = classesToNames[RebookBookRequest.PollBookResult::class]
                        // Same key as the one passed to innerClassTagFromJson in read, which keeps
                        // written output readable.
                        json.addProperty("RebookBookRequest", atClassTag)
                        json
                    }
                    is RebookBookRequest.Schedule -> {
                        val json = gson.toJsonTree(value, RebookBookRequest.Schedule::class.java).asJsonObject
                        val atClassTag = classesToNames[RebookBookRequest.Schedule::class]
                        json.addProperty("RebookBookRequest", atClassTag)
                        json
                    }
                })
    }

}
