/*
 * Converts the RebookDetailResponse sealed type to and from JSON, marking each subtype's object
 * with its name under the "Response" key. Writing builds a tree as the concrete subclass and adds
 * the tag taken from classesToNames. Reading parses the whole value into a tree, reads the tag
 * back, and first checks the singleton map (Pending) before handing the tree to gson for Failed or
 * Success. Every tag written by classesToNames must appear in one of the two lookup maps for the
 * round trip to work.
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
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookResponse.RebookDetailResponse
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookBookResponse_RebookDetailResponse(private val gson: Gson) :
    TypeAdapter<RebookDetailResponse?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: RebookDetailResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Each subclass is serialized under its own class, and the result must be a JSON object so
        // the "Response" property can be attached to it.
        val jsonObject = when (value) {
            is RebookDetailResponse.Failed -> gson.toJsonTree(value, RebookDetailResponse.Failed::class.java).asJsonObject
                .also { it.addProperty("Response", classesToNames[RebookDetailResponse.Failed::class]) }
            is RebookDetailResponse.Pending -> gson.toJsonTree(value, RebookDetailResponse.Pending::class.java).asJsonObject
                .also { it.addProperty("Response", classesToNames[RebookDetailResponse.Pending::class]) }
            is RebookDetailResponse.Success -> gson.toJsonTree(value, RebookDetailResponse.Success::class.java).asJsonObject
                .also { it.addProperty("Response", classesToNames[RebookDetailResponse.Success::class]) }
        }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject);
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): RebookDetailResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val json = JsonParser.parseReader(reader)
        val name = innerClassTagFromJson("Response", json)

        // Singleton subtypes are resolved first, then class subtypes are deserialized by gson
        return namesToObjects[name] ?: namesToClasses[name]?.let {
            gson.fromJson<RebookDetailResponse?>(json, it.java)
        } ?: throw JsonParseException("No matching class was found for: $name in Response")
    }

    companion object {
        /**
         * Pending is an object, so its tag maps straight to the one instance, and the rest of the
         * JSON is not read.
         */
        private val namesToObjects = mapOf<String, RebookDetailResponse>(
            "Pending" to RebookDetailResponse.Pending,
        )

        private val namesToClasses = mapOf<String, KClass<out RebookDetailResponse>>(
            "Failed" to RebookDetailResponse.Failed::class,
            "Success" to RebookDetailResponse.Success::class,
        )

        private val classesToNames = mapOf<KClass<out RebookDetailResponse>, String>(
            RebookDetailResponse.Failed::class to "Failed",
            RebookDetailResponse.Pending::class to "Pending",
            RebookDetailResponse.Success::class to "Success",
        )
    }
}
