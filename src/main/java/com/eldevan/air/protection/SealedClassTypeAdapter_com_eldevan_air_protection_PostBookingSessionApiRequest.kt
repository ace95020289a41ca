/*
 * Lets Gson read and write PostBookingSessionApiRequest, marking each object with its subclass
 * name under "SessionRequest". write turns a Close, Open or OpenExternalBooking into a tree using
 * that subclass's own type, adds the tag and writes the tree. read parses the full element,
 * extracts the tag and asks gson to decode the element as the matching class. The adapter is
 * internal, so only code in the same module can construct it.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingSessionApiRequest(
        @JvmField val gson: Gson
) : TypeAdapter<PostBookingSessionApiRequest?>() {
    /**
     * A null token is consumed so the reader moves past it, and null is returned without any tag
     * lookup.
     */
    override fun read(reader: JsonReader): PostBookingSessionApiRequest? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            val jsonElement: JsonElement = JsonParser.parseReader(reader)
            val elementType: String = innerClassTagFromJson("SessionRequest", jsonElement)

            // A tag of "OpenExternalBooking" selects that class from namesToClasses. Since
            // namesToObjects is empty, every match is a fresh decode, and a tag outside the three
            // names throws JsonParseException.
            namesToObjects[elementType] ?: namesToClasses[elementType]?.let {
                gson.fromJson<PostBookingSessionApiRequest>(jsonElement, it.java as Type)
            } ?: throw JsonParseException("No matching class was found for: $elementType in SessionRequest")
        }
    }

    override fun write(writer: JsonWriter, value: PostBookingSessionApiRequest?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Each branch passes the subclass's class to toJsonTree so its fields shape the tree.
            // The when is exhaustive, so a new subclass needs a branch here and entries in both
            // maps.
            val jsonObject = when (value) {
                is PostBookingSessionApiRequest.Close -> gson.toJsonTree(value, PostBookingSessionApiRequest.Close::class.java).asJsonObject.apply {
                    addProperty("SessionRequest", classesToNames[PostBookingSessionApiRequest.Close::class])
                }
                is PostBookingSessionApiRequest.Open -> gson.toJsonTree(value, PostBookingSessionApiRequest.Open::class.java).asJsonObject.apply {
                    addProperty("SessionRequest", classesToNames[PostBookingSessionApiRequest.Open::class])
                }
                is PostBookingSessionApiRequest.OpenExternalBooking -> gson.toJsonTree(value, PostBookingSessionApiRequest.OpenExternalBooking::class.java).asJsonObject.apply {
                    addProperty("SessionRequest", classesToNames[PostBookingSessionApiRequest.OpenExternalBooking::class])
                }
            }
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }

    /**
     * namesToClasses and classesToNames are inverses over the three names. A mismatch in either
     * one stops that subclass from round-tripping.
     */
    companion object SealedClasses {
        @JvmField
        val namesToClasses = mapOf<String, KClass<out PostBookingSessionApiRequest>>("Close" to PostBookingSessionApiRequest.Close::class,
                "Open" to PostBookingSessionApiRequest.Open::class,
                "OpenExternalBooking" to PostBookingSessionApiRequest.OpenExternalBooking::class)
        @JvmField
        val namesToObjects = mapOf<String, PostBookingSessionApiRequest>()
        @JvmField
        val classesToNames = mapOf<KClass<out PostBookingSessionApiRequest>, String>(PostBookingSessionApiRequest.Close::class to "Close",
                PostBookingSessionApiRequest.Open::class to "Open",
                PostBookingSessionApiRequest.OpenExternalBooking::class to "OpenExternalBooking")

    }
}
