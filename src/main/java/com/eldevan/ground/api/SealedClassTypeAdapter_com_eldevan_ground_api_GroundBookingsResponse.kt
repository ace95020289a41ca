/*
 * Converts GroundBookingsResponse values, either a bookings result or a detailed error, to and
 * from JSON objects whose "AppBookingsResponse" property names the subtype. Tag names need not
 * match class names: Bookings is written and read as "BookingsRS". classesToNames and
 * namesToClasses must stay inverses of each other, or a written value would not read back as the
 * same subtype.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Reads and writes [GroundBookingsResponse] subtypes, marking each with a type tag property.
 */
class SealedClassTypeAdapter_com_eldevan_ground_api_GroundBookingsResponse(
    private val gson: Gson
) : TypeAdapter<GroundBookingsResponse?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: GroundBookingsResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val tree: JsonObject
        when (value) {
            is GroundBookingsResponse.Bookings -> {
                // The subtype class is passed explicitly so that Gson serializes the subtype's own
                // fields instead of asking for this adapter again. The tag is then added to the
                // resulting object.
                tree = gson.toJsonTree(
                    value, GroundBookingsResponse.Bookings::class.java
                ).asJsonObject
                tree.addProperty(
                    typeTag,
                    classesToNames[GroundBookingsResponse.Bookings::class]
                )
            }
            is GroundBookingsResponse.DetailedError -> {
                tree = gson.toJsonTree(
                    value, GroundBookingsResponse.DetailedError::class.java
                ).asJsonObject
                tree.addProperty(
                    typeTag,
                    classesToNames[GroundBookingsResponse.DetailedError::class]
                )
            }
        }
        // The finished tree, tag included, is streamed to out through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, tree)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): GroundBookingsResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is read into a tree first, because the tag may appear after other
        // properties.
        val json = JsonParser.parseReader(`in`)
        val type = innerClassTagFromJson(typeTag, json)
        // No singleton subtypes are registered, so this lookup never matches and decoding always
        // goes through namesToClasses.
        namesToObjects[type]?.let { return it }
        namesToClasses[type]?.let {
            // For example, {"AppBookingsResponse":"DetailedError", ...} is handed to Gson as
            // GroundBookingsResponse.DetailedError.
            gson.fromJson(json, it.java)?.let { deserialized -> return deserialized }
        }

        // Reached for an unknown tag, or when Gson yields null for the matched class.
        throw JsonParseException("No matching class was found for: $type in $typeTag")
    }

    companion object {
        private const val typeTag = "AppBookingsResponse"
        private val namesToObjects = mapOf<String, GroundBookingsResponse>(
        )
        private val namesToClasses = mapOf<String, KClass<out GroundBookingsResponse>>(
            "BookingsRS" to GroundBookingsResponse.Bookings::class,
            "DetailedError" to GroundBookingsResponse.DetailedError::class,
        )
        private val classesToNames = mapOf<KClass<out GroundBookingsResponse>, String>(
            GroundBookingsResponse.Bookings::class to "BookingsRS",
            GroundBookingsResponse.DetailedError::class to "DetailedError",
        )
    }
}
