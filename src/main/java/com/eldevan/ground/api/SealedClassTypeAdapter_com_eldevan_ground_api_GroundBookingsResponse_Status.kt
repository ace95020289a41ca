/*
 * Converts GroundBookingsResponse.Status values to and from JSON using a string tag stored under
 * the "State" key. On read, the whole value is parsed into a tree and innerClassTagFromJson
 * supplies the tag, which is mapped to one of five singleton objects; any other tag becomes
 * Unknown holding the raw tree. On write, classesToNames supplies the tag, which is added to each
 * object's serialized form. Unknown re-emits its stored tree, so an unrecognised status survives a
 * read and a write unchanged.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_ground_api_GroundBookingsResponse_Status(private val gson: Gson) :
        TypeAdapter<GroundBookingsResponse.Status>() {
    /**
     * A JSON null reads as a Kotlin null, and the token is consumed so the reader moves past it.
     */
    override fun read(reader: JsonReader): GroundBookingsResponse.Status? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The full element is buffered so it can be checked for the tag and then handed on or
        // wrapped.
        val jsonElement = JsonParser.parseReader(reader)
        val tagName = innerClassTagFromJson(typeTag, jsonElement)

        // Objects are tried first, so a name present in both maps resolves to the singleton. A
        // match returns the shared instance: a tag of "Pending" yields Status.Pending itself, not
        // a new object.
        val byObject = namesToObjects[tagName]
        if (byObject != null) return byObject
        // namesToClasses is empty for this type, so this branch never matches and any unmatched
        // tag goes on to Unknown.
        val kClassTypeAdapter = namesToClasses[tagName]
        if (kClassTypeAdapter != null) {
            val typed = gson.fromJson(jsonElement, kClassTypeAdapter.java)
            if (typed != null) return typed
        }

        // An unrecognised tag throws no exception; the raw element, tag included, is kept for
        // writing back.
        return GroundBookingsResponse.Status.Unknown(jsonElement)
    }

    override fun write(writer: JsonWriter, value: GroundBookingsResponse.Status?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when must cover every subclass of the sealed type, so a new status needs a branch
        // here and entries in the companion maps.
        val jsonElement = when (value) {
            is GroundBookingsResponse.Status.Cancelled -> gson.toJsonTree(value,
                    GroundBookingsResponse.Status.Cancelled::class.java).asJsonObject
                    .apply {
                        // asJsonObject needs the serialized form to be a JSON object. The tag is
                        // then added as a string property taken from classesToNames.
                        addProperty(typeTag, classesToNames[GroundBookingsResponse.Status.Cancelled::class])
                    }
            is GroundBookingsResponse.Status.Confirmed -> gson.toJsonTree(value,
                    GroundBookingsResponse.Status.Confirmed::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundBookingsResponse.Status.Confirmed::class])
                    }
            is GroundBookingsResponse.Status.Failure -> gson.toJsonTree(value,
                    GroundBookingsResponse.Status.Failure::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundBookingsResponse.Status.Failure::class])
                    }
            is GroundBookingsResponse.Status.NotConfirmed -> gson.toJsonTree(value,
                    GroundBookingsResponse.Status.NotConfirmed::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundBookingsResponse.Status.NotConfirmed::class])
                    }
            is GroundBookingsResponse.Status.Pending -> gson.toJsonTree(value,
                    GroundBookingsResponse.Status.Pending::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundBookingsResponse.Status.Pending::class])
                    }
            is GroundBookingsResponse.Status.Unknown -> value.value // serialize what we parsed before
        }
        // The finished tree, or Unknown's stored tree, is written through Gson's JsonElement
        // adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        private const val typeTag = "State"

        private val namesToObjects : Map<String, GroundBookingsResponse.Status> = mapOf(
            "Cancelled" to GroundBookingsResponse.Status.Cancelled,
            "Confirmed" to GroundBookingsResponse.Status.Confirmed,
            "Failure" to GroundBookingsResponse.Status.Failure,
            "NotConfirmed" to GroundBookingsResponse.Status.NotConfirmed,
            "Pending" to GroundBookingsResponse.Status.Pending
        )

        private val namesToClasses : Map<String, KClass<out GroundBookingsResponse.Status>> = mapOf(
        )

        private val classesToNames : Map<KClass<out GroundBookingsResponse.Status>, String> = mapOf(
            GroundBookingsResponse.Status.Cancelled::class to "Cancelled",
            GroundBookingsResponse.Status.Confirmed::class to "Confirmed",
            GroundBookingsResponse.Status.Failure::class to "Failure",
            GroundBookingsResponse.Status.NotConfirmed::class to "NotConfirmed",
            GroundBookingsResponse.Status.Pending::class to "Pending"
        )
    }
}
