/*
 * Reads and writes BookingSessionApiRequest as JSON through Gson, tagging each object with its
 * subtype name under the key "SessionRequest". Open is a singleton that read returns straight from
 * namesToObjects, while Check and Close are decoded by Gson from their own classes.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.book.BookingSessionApiRequest
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionApiRequest(private val gson: Gson) : TypeAdapter<BookingSessionApiRequest?>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): BookingSessionApiRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val typeString = innerClassTagFromJson(typeTag, element)
        // Singleton subtypes are resolved first, other subtypes are deserialized by their class
        namesToObjects[typeString]?.let { return it }
        namesToClasses[typeString]?.java?.let {
            gson.fromJson<BookingSessionApiRequest>(element, it)?.let { result -> return result }
        }
        // Example: the tag "Close" misses namesToObjects and is decoded as Close, while a tag
        // "Pay" matches neither map and gives "No matching class was found for: Pay in
        // SessionRequest".
        throw JsonParseException("No matching class was found for: $typeString in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: BookingSessionApiRequest?) {
        if (value == null) {
            out.nullValue()
        } else {
            // With no else branch, adding a subtype to the sealed class stops this from compiling
            // until a branch is added; the companion maps get no such check and need their entries
            // added by hand.
            val jsonElement: JsonElement = when (value) {
                is BookingSessionApiRequest.Check -> {
                    // A Check is written as its own fields plus "SessionRequest": "Check";
                    // asJsonObject throws if the subtype does not serialize to a JSON object.
                    gson.toJsonTree(value, BookingSessionApiRequest.Check::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionApiRequest.Check::class]) }
                }
                is BookingSessionApiRequest.Close -> {
                    gson.toJsonTree(value, BookingSessionApiRequest.Close::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionApiRequest.Close::class]) }
                }
                is BookingSessionApiRequest.Open -> {
                    gson.toJsonTree(value, BookingSessionApiRequest.Open::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionApiRequest.Open::class]) }
                }
            }
            gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
        }
    }

    companion object {
        private const val typeTag: String = "SessionRequest"
        private val namesToObjects: Map<String, BookingSessionApiRequest> = mapOf("Open" to BookingSessionApiRequest.Open)
        private val namesToClasses: Map<String, KClass<out BookingSessionApiRequest>> = mapOf("Check" to BookingSessionApiRequest.Check::class, "Close" to BookingSessionApiRequest.Close::class)
        private val classesToNames: Map<KClass<out BookingSessionApiRequest>, String> = mapOf(BookingSessionApiRequest.Check::class to "Check", BookingSessionApiRequest.Close::class to "Close", BookingSessionApiRequest.Open::class to "Open")
    }

}
