/*
 * Reads and writes BookUserDisplay as tagged JSON, with a fallback for names it does not
 * recognize. read parses the value to a tree, gets a name from innerClassTagFromJson, and has Gson
 * bind MissedConnection when the name matches; any other name yields Unknown wrapping the parsed
 * tree. write tags MissedConnection with its name under the "BookUserDisplay" key and emits an
 * Unknown's stored tree unchanged.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.JsonParser
import com.eldevan.mountainview.air.selfserve.missedconnection.BookUserDisplay
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_BookUserDisplay(private val gson: Gson)
    : TypeAdapter<BookUserDisplay>() {

    companion object {
        private val namesToClasses = mapOf<String, KClass<out BookUserDisplay>>(
            "MissedConnection" to BookUserDisplay.MissedConnection::class
        )
        private val classesToNames = namesToClasses.entries.associateBy({ it.value }) { it.key }
        /**
         * Empty because no singleton subtypes are mapped, so every read goes through
         * namesToClasses or the fallback.
         */
        private val namesToObjects = mapOf<String, BookUserDisplay>(

        )
    }

    override fun read(reader: JsonReader): BookUserDisplay? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val json = JsonParser.parseReader(reader)

        val name = innerClassTagFromJson("BookUserDisplay", json)

        return namesToObjects[name] ?: namesToClasses[name]?.java?.let {
            gson.fromJson(json, it)
        } ?: BookUserDisplay.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: BookUserDisplay?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        gson.getAdapter(JsonElement::class.java)
                .write(writer, when(value) {
                    is BookUserDisplay.MissedConnection -> {
                        val json = gson.toJsonTree(value, BookUserDisplay.MissedConnection::class.java).asJsonObject
                        val atClassTag = classesToNames[BookUserDisplay.MissedConnection::class]
                        json.addProperty("BookUserDisplay", atClassTag)
                        json
                    }
                    is BookUserDisplay.Unknown -> value.value
                })
    }

}
