/*
 * Reads and writes BookingSessionApiResponse as JSON through Gson under the tag key
 * "SessionResponse". Here Close is the singleton that read returns as it is, while Check and Open
 * are decoded by Gson from their classes. write tags all three subtypes with their names from
 * classesToNames.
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
import com.eldevan.air.api.book.BookingSessionApiResponse
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionApiResponse(private val gson: Gson) : TypeAdapter<BookingSessionApiResponse?>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): BookingSessionApiResponse? {
        // A JSON null is consumed and returned as null, so the reader moves past it and no tag
        // lookup is attempted.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val typeString = innerClassTagFromJson(typeTag, element)
        // Singleton subtypes are resolved first, other subtypes are deserialized by their class
        namesToObjects[typeString]?.let { return it }
        namesToClasses[typeString]?.java?.let {
            // Gson decodes the same tree, tag included, into the concrete class; a null result
            // falls through to the exception.
            gson.fromJson<BookingSessionApiResponse>(element, it)?.let { result -> return result }
        }
        throw JsonParseException("No matching class was found for: $typeString in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: BookingSessionApiResponse?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Each branch passes its concrete class, so Gson picks the adapter for that subtype
            // rather than for BookingSessionApiResponse.
            val jsonElement: JsonElement = when (value) {
                is BookingSessionApiResponse.Check -> {
                    gson.toJsonTree(value, BookingSessionApiResponse.Check::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionApiResponse.Check::class]) }
                }
                is BookingSessionApiResponse.Close -> {
                    gson.toJsonTree(value, BookingSessionApiResponse.Close::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionApiResponse.Close::class]) }
                }
                is BookingSessionApiResponse.Open -> {
                    gson.toJsonTree(value, BookingSessionApiResponse.Open::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionApiResponse.Open::class]) }
                }
            }
            gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
        }
    }

    companion object {
        private const val typeTag: String = "SessionResponse"
        private val namesToObjects: Map<String, BookingSessionApiResponse> = mapOf("Close" to BookingSessionApiResponse.Close)
        private val namesToClasses: Map<String, KClass<out BookingSessionApiResponse>> = mapOf("Check" to BookingSessionApiResponse.Check::class, "Open" to BookingSessionApiResponse.Open::class)
        /**
         * Every subtype has a name here, including the singleton Close, because write tags every
         * branch.
         */
        private val classesToNames: Map<KClass<out BookingSessionApiResponse>, String> = mapOf(BookingSessionApiResponse.Check::class to "Check", BookingSessionApiResponse.Close::class to "Close", BookingSessionApiResponse.Open::class to "Open")
    }

}
