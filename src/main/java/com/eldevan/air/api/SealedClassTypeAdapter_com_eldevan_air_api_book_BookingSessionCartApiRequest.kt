/*
 * Reads and writes BookingSessionCartApiRequest, whose only handled subtype is the singleton Open.
 * It tags the object under "SessionRequest", the same key that the BookingSessionApiRequest
 * adapter uses. Writing produces Open's serialized object with the tag "Open" added. Reading
 * returns the Open instance for that tag and throws for any other tag.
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
import com.eldevan.air.api.book.BookingSessionCartApiRequest
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionCartApiRequest(private val gson: Gson) : TypeAdapter<BookingSessionCartApiRequest?>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): BookingSessionCartApiRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val typeString = innerClassTagFromJson(typeTag, element)
        // Singleton subtypes are resolved first, other subtypes are deserialized by their class
        namesToObjects[typeString]?.let { return it }
        // namesToClasses is empty, so this lookup never succeeds and any tag other than "Open"
        // ends in the exception below.
        namesToClasses[typeString]?.java?.let {
            gson.fromJson<BookingSessionCartApiRequest>(element, it)?.let { result -> return result }
        }
        throw JsonParseException("No matching class was found for: $typeString in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: BookingSessionCartApiRequest?) {
        if (value == null) {
            out.nullValue()
        } else {
            val jsonElement: JsonElement = when (value) {
                is BookingSessionCartApiRequest.Open -> {
                    // Open is an object, so whatever Gson produces for it only gets the tag added;
                    // asJsonObject requires that result to be a JSON object.
                    gson.toJsonTree(value, BookingSessionCartApiRequest.Open::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[BookingSessionCartApiRequest.Open::class]) }
                }
            }
            gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
        }
    }

    companion object {
        private const val typeTag: String = "SessionRequest"
        private val namesToObjects: Map<String, BookingSessionCartApiRequest> = mapOf("Open" to BookingSessionCartApiRequest.Open)
        private val namesToClasses: Map<String, KClass<out BookingSessionCartApiRequest>> = mapOf()
        /**
         * The name here matches the key in namesToObjects, which read uses to look up the tag it
         * finds.
         */
        private val classesToNames: Map<KClass<out BookingSessionCartApiRequest>, String> = mapOf(BookingSessionCartApiRequest.Open::class to "Open")
    }

}
