/*
 * Converts the RebookBookResponse sealed type to and from JSON by tagging each subtype's JSON
 * object with its name under the "RebookBookResponse" key. On write, the value becomes a tree
 * built as its concrete subclass, and the tag from classesToNames is added to it. On read, the
 * whole value is parsed into a tree, and its tag selects either the shared Schedule instance or
 * the PollBookResult class for gson. The three maps must use the same names, or a written value
 * cannot be read back.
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
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookResponse
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookBookResponse(private val gson: Gson) :
    TypeAdapter<RebookBookResponse?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: RebookBookResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // The when has no else branch, so every subtype needs its own branch. Passing the
        // subclass's class makes gson serialize it as that subclass, and asJsonObject needs a JSON
        // object so the tag property can be added.
        val jsonObject = when (value) {
            is RebookBookResponse.PollBookResult -> gson.toJsonTree(value, RebookBookResponse.PollBookResult::class.java).asJsonObject
                .also { it.addProperty("RebookBookResponse", classesToNames[RebookBookResponse.PollBookResult::class]) }
            is RebookBookResponse.Schedule -> gson.toJsonTree(value, RebookBookResponse.Schedule::class.java).asJsonObject
                .also { it.addProperty("RebookBookResponse", classesToNames[RebookBookResponse.Schedule::class]) }
        }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject);
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): RebookBookResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // Parsing the full tree consumes the value from the reader. The same tree then serves both
        // for reading the tag and for gson to build the subtype.
        val json = JsonParser.parseReader(reader)
        val name = innerClassTagFromJson("RebookBookResponse", json)

        // Singleton subtypes are resolved first, then class subtypes are deserialized by gson
        return namesToObjects[name] ?: namesToClasses[name]?.let {
            gson.fromJson<RebookBookResponse?>(json, it.java)
        } ?: throw JsonParseException("No matching class was found for: $name in RebookBookResponse")
    }

    companion object {
        /**
         * Schedule is an object, so reading its tag returns this one instance and ignores any
         * other fields in the JSON.
         */
        private val namesToObjects = mapOf<String, RebookBookResponse>(
            "Schedule" to RebookBookResponse.Schedule,
        )

        private val namesToClasses = mapOf<String, KClass<out RebookBookResponse>>(
            "PollBookResult" to RebookBookResponse.PollBookResult::class,
        )

        private val classesToNames = mapOf<KClass<out RebookBookResponse>, String>(
            RebookBookResponse.PollBookResult::class to "PollBookResult",
            RebookBookResponse.Schedule::class to "Schedule",
        )
    }
}
