/*
 * Adapts ConfirmUserDisplay for Gson using a subtype name stored in the JSON itself. The name that
 * innerClassTagFromJson finds in the parsed tree picks MissedConnection for Gson to bind. Every
 * other name, or no registered match, falls back to Unknown holding the tree. On write,
 * MissedConnection gets its name added under "ConfirmUserDisplay", while Unknown writes back its
 * saved element.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.selfserve.missedconnection.ConfirmUserDisplay
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ConfirmUserDisplay(private val gson: Gson)
    : TypeAdapter<ConfirmUserDisplay>() {

    companion object {
        /**
         * Only MissedConnection is registered, so it is the only subtype built from named JSON.
         */
        private val namesToClasses = mapOf<String, KClass<out ConfirmUserDisplay>>(
            "MissedConnection" to ConfirmUserDisplay.MissedConnection::class
        )
        private val classesToNames = namesToClasses.entries.associateBy({ it.value }) { it.key }
        private val namesToObjects = mapOf<String, ConfirmUserDisplay>(

        )
    }

    override fun read(reader: JsonReader): ConfirmUserDisplay? {
        // A JSON null is consumed and returned as null before any name lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val json = JsonParser.parseReader(reader)

        val name = innerClassTagFromJson("ConfirmUserDisplay", json)

        return namesToObjects[name] ?: namesToClasses[name]?.java?.let {
            gson.fromJson(json, it)
        } ?: ConfirmUserDisplay.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: ConfirmUserDisplay?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        gson.getAdapter(JsonElement::class.java)
                .write(writer, when(value) {
                    is ConfirmUserDisplay.MissedConnection -> {
                        val json = gson.toJsonTree(value, ConfirmUserDisplay.MissedConnection::class.java).asJsonObject
                        val atClassTag = classesToNames[ConfirmUserDisplay.MissedConnection::class]
                        json.addProperty("ConfirmUserDisplay", atClassTag)
                        json
                    }
                    is ConfirmUserDisplay.Unknown -> value.value
                })
    }

}
