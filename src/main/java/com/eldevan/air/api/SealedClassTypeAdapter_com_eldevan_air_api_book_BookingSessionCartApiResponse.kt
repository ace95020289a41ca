/*
 * Converts BookingSessionCartApiResponse values to and from JSON objects that carry a
 * "SessionResponse" property naming the subclass. Reading buffers the value as a tree, takes the
 * tag from it, and has Gson parse that tree as the matching subclass. Writing serializes the
 * subclass with Gson and then adds the tag. The companion maps drive both directions, and here
 * they know only Open.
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
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionCartApiResponse(
    private val gson: Gson
) : TypeAdapter<com.eldevan.air.api.book.BookingSessionCartApiResponse>() {

    override fun read(`in`: JsonReader): com.eldevan.air.api.book.BookingSessionCartApiResponse? {

        // A JSON null is consumed so the reader moves past it, and it yields a null response
        // instead of a parse error.
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is held as a tree so its tag can be inspected first and the same tree
        // then parsed as the chosen subclass.
        val element = JsonParser.parseReader(`in`)!!

        val name = innerClassTagFromJson("SessionResponse", element)
        val result = namesToObjects[name]
        // This map is empty, so every tag falls through to the class lookup below.
        if (result != null) return result

        val clazz = namesToClasses[name]
        if (clazz != null) {
            val parsed = gson.fromJson(element, clazz.java)
            if (parsed != null) return parsed
        }
        // Reached when the tag maps to no known subclass, or when Gson returns null for it.
        throw JsonParseException("No matching class was found for: $name in SessionResponse")
    }

    override fun write(out: JsonWriter, value: com.eldevan.air.api.book.BookingSessionCartApiResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        when (value) {
            is com.eldevan.air.api.book.BookingSessionCartApiResponse.Open -> {
                val obj = gson.toJsonTree(value, com.eldevan.air.api.book.BookingSessionCartApiResponse.Open::class.java)
                        .asJsonObject
                // The tag is added after the subclass fields. For example, an Open value becomes
                // its Gson fields plus "SessionResponse": "Open".
                obj.addProperty("SessionResponse", classesToNames[com.eldevan.air.api.book.BookingSessionCartApiResponse.Open::class])
                gson.getAdapter(JsonElement::class.java).write(out, obj)
            }
        }
    }

    companion object {
        private val typeTag = "SessionResponse"
        private val namesToObjects: Map<String, com.eldevan.air.api.book.BookingSessionCartApiResponse> = mapOf()
        private val namesToClasses: Map<String, KClass<out com.eldevan.air.api.book.BookingSessionCartApiResponse>> = mapOf(
            "Open" to com.eldevan.air.api.book.BookingSessionCartApiResponse.Open::class
        )
        private val classesToNames: Map<KClass<out com.eldevan.air.api.book.BookingSessionCartApiResponse>, String> = mapOf(
            com.eldevan.air.api.book.BookingSessionCartApiResponse.Open::class to "Open"
        )
    }
}
