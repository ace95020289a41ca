/*
 * Converts RebookingSolutionResponse values to and from JSON for Gson, choosing the subtype by a
 * tag stored under the "SolutionResponse" key. Reading parses the whole value into a tree, looks
 * the tag up first among singleton objects and then among classes, and keeps anything unmatched as
 * Unknown holding the raw tree. Writing serializes each known subtype and adds its tag name, so
 * the three companion maps must agree for a value to survive a round trip.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingSolutionResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookingSolutionResponse(private val gson: Gson): TypeAdapter<RebookingSolutionResponse>() {

    override fun read(reader: JsonReader): RebookingSolutionResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        val jsonTree = JsonParser.parseReader(reader);
        // Uses the same key that write adds, so a tree written here reads back as the same
        // subtype.
        val classTag = innerClassTagFromJson(tag="SolutionResponse",json = jsonTree);
        val byObject = namesToObjects[classTag]
        // Objects are checked first and returned as the shared instance, e.g. tag "NoSolutions"
        // yields RebookingSolutionResponse.NoSolutions without any field parsing.
        if (byObject != null) { return byObject }
        namesToClasses[classTag]?.let { kClass ->
            gson.fromJson(jsonTree, kClass.java)?.run { return this }
        }
        return RebookingSolutionResponse.Unknown(jsonTree)
    }

    override fun write(writer: JsonWriter, value: RebookingSolutionResponse?) {
        value ?: run { writer.nullValue(); return };
        val jsonElement = when (value) {
                is RebookingSolutionResponse.NoSolutions -> value::class.let { klass -> gson.toJsonTree(value, klass.java).asJsonObject.apply { addProperty("SolutionResponse", classesToNames[klass]) } }
                is RebookingSolutionResponse.Success -> value::class.let { klass -> gson.toJsonTree(value, klass.java).asJsonObject.apply { addProperty("SolutionResponse", classesToNames[klass]) } }
            is RebookingSolutionResponse.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        val namesToObjects = mapOf(
            "NoSolutions" to RebookingSolutionResponse.NoSolutions
        )

        val namesToClasses = mapOf(
            "Success" to RebookingSolutionResponse.Success::class,
        )

        val classesToNames = mapOf(
                RebookingSolutionResponse.NoSolutions::class to "NoSolutions",
                RebookingSolutionResponse.Success::class to "Success",
        )
    }
}
