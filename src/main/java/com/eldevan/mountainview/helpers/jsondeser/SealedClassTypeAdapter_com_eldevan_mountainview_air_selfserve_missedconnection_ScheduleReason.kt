/*
 * Converts ScheduleReason values to and from JSON for Gson, using the "ScheduleReason" key as the
 * subtype tag. Unlike the adapters that have an Unknown subtype, reading fails with
 * JsonParseException when the tag matches no known name, so only tags listed in the companion maps
 * can be read.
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
import com.eldevan.mountainview.air.selfserve.missedconnection.ScheduleReason

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ScheduleReason(private val gson: Gson): TypeAdapter<ScheduleReason>() {

    override fun read(reader: JsonReader): ScheduleReason? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        val jsonTree = JsonParser.parseReader(reader);
        val classTag = innerClassTagFromJson(tag="ScheduleReason",json = jsonTree);
        val byObject = namesToObjects[classTag]
        if (byObject != null) { return byObject }
        namesToClasses[classTag]?.let { kClass ->
            gson.fromJson(jsonTree, kClass.java)?.run { return this }
        }
        throw JsonParseException("No matching class was found for: $classTag in ScheduleReason")
    }

    override fun write(writer: JsonWriter, value: ScheduleReason?) {
        value ?: run { writer.nullValue(); return };
        val jsonElement = when (value) {
                is ScheduleReason.MissedConnection -> value::class.let { klass -> gson.toJsonTree(value, klass.java).asJsonObject.apply { addProperty("ScheduleReason", classesToNames[klass]) } }
            }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        /**
         * Empty, so every tag falls through to the class lookup in read.
         */
        val namesToObjects = mapOf<String, ScheduleReason>(
        )

        val namesToClasses = mapOf(
                "MissedConnection" to ScheduleReason.MissedConnection::class,
        )

        val classesToNames = mapOf(
                ScheduleReason.MissedConnection::class to "MissedConnection",
        )
    }
}
