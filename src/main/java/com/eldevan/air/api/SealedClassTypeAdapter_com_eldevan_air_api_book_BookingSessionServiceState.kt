/*
 * Reads and writes BookingSessionServiceState as a JSON object whose "SessionServiceState"
 * property names the concrete subclass, either Invalid or Valid. On read, the value is parsed into
 * a tree, the tag is looked up in the companion maps, and Gson deserializes the tree as that
 * subclass. On write, the value is serialized with its own class, and the tag from classesToNames
 * is added before the object is emitted. The two name maps must stay inverse to each other so that
 * anything written can be read back.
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

class SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionServiceState(
    private val gson: Gson
) : TypeAdapter<com.eldevan.air.api.book.BookingSessionServiceState>() {

    override fun read(`in`: JsonReader): com.eldevan.air.api.book.BookingSessionServiceState? {

        // A null token is consumed and returned as null, so a nullable field stays absent instead
        // of failing.
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Parsing into a tree first lets the tag be read without losing the rest of the object for
        // the subclass parse.
        val element = JsonParser.parseReader(`in`)!!

        val name = innerClassTagFromJson("SessionServiceState", element)
        val result = namesToObjects[name]
        // No singleton subclasses are registered, so this check never returns here.
        if (result != null) return result

        val clazz = namesToClasses[name]
        if (clazz != null) {
            // The tree is parsed against the concrete subclass chosen by the tag, not the sealed
            // parent. For example, the tag "Valid" selects Valid::class.
            val parsed = gson.fromJson(element, clazz.java)
            if (parsed != null) return parsed
        }
        // An unknown or missing tag, or a null parse result, ends here.
        throw JsonParseException("No matching class was found for: $name in SessionServiceState")
    }

    override fun write(out: JsonWriter, value: com.eldevan.air.api.book.BookingSessionServiceState?) {
        if (value == null) {
            out.nullValue()
            return
        }
        when (value) {
            is com.eldevan.air.api.book.BookingSessionServiceState.Invalid -> {
                val obj = gson.toJsonTree(value, com.eldevan.air.api.book.BookingSessionServiceState.Invalid::class.java)
                        .asJsonObject
                // An Invalid value is emitted as its own fields plus "SessionServiceState":
                // "Invalid". The Valid branch below does the same with "Valid".
                obj.addProperty("SessionServiceState", classesToNames[com.eldevan.air.api.book.BookingSessionServiceState.Invalid::class])
                gson.getAdapter(JsonElement::class.java).write(out, obj)
            }
            is com.eldevan.air.api.book.BookingSessionServiceState.Valid -> {
                val obj = gson.toJsonTree(value, com.eldevan.air.api.book.BookingSessionServiceState.Valid::class.java)
                        .asJsonObject
                obj.addProperty("SessionServiceState", classesToNames[com.eldevan.air.api.book.BookingSessionServiceState.Valid::class])
                gson.getAdapter(JsonElement::class.java).write(out, obj)
            }
        }
    }

    companion object {
        private val typeTag = "SessionServiceState"
        private val namesToObjects: Map<String, com.eldevan.air.api.book.BookingSessionServiceState> = mapOf()
        /**
         * A name added here needs its reverse entry in classesToNames and a branch in write, or
         * that subclass will not round-trip.
         */
        private val namesToClasses: Map<String, KClass<out com.eldevan.air.api.book.BookingSessionServiceState>> = mapOf(
            "Invalid" to com.eldevan.air.api.book.BookingSessionServiceState.Invalid::class,
            "Valid" to com.eldevan.air.api.book.BookingSessionServiceState.Valid::class
        )
        private val classesToNames: Map<KClass<out com.eldevan.air.api.book.BookingSessionServiceState>, String> = mapOf(
            com.eldevan.air.api.book.BookingSessionServiceState.Invalid::class to "Invalid",
            com.eldevan.air.api.book.BookingSessionServiceState.Valid::class to "Valid"
        )
    }
}
