/*
 * Converts AlertKey values to and from JSON by tagging each object with its subclass name. Writing
 * serializes the value as its concrete subclass, adds an "AlertKey" property holding the name from
 * classesToNames, and writes the resulting tree. Reading parses a whole element, gets the tag
 * through innerClassTagFromJson, and resolves it first in namesToObjects and then in
 * namesToClasses. The companion maps form one shared table for both directions, so the tag that is
 * written is the same tag that is read back.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.alerts.AlertKey

class SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_AlertKey(val gson: Gson) :
    TypeAdapter<AlertKey>() {
    override fun write(out: JsonWriter, value: AlertKey?) {
        if (value == null) {
            out.nullValue()
        } else {
            val modifiedObject =
                when (value) {
                    is AlertKey.FlightKey -> {
                        val jsonObject = gson.toJsonTree(value, AlertKey.FlightKey::class.java).asJsonObject
                        jsonObject.addProperty("AlertKey", classesToNames[AlertKey.FlightKey::class])
                        jsonObject
                    }
                }
            gson.getAdapter(JsonElement::class.java).write(out, modifiedObject)
        }
    }

    override fun read(`in`: JsonReader): AlertKey? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return JsonParser.parseReader(`in`).let { jsonElement ->
            val discriminator = innerClassTagFromJson("AlertKey", jsonElement)
            // namesToObjects is empty here, so "FlightKey" is the only tag that resolves; any
            // other tag ends in JsonParseException.
            namesToObjects[discriminator] ?: namesToClasses[discriminator]?.let { jsonClass ->
                gson.fromJson(jsonElement, jsonClass.java)
            } ?: throw JsonParseException("No matching class was found for: $discriminator in AlertKey")
        }
    }

    companion object {
        val namesToObjects = mapOf<String, AlertKey>()
        val namesToClasses = mapOf("FlightKey" to AlertKey.FlightKey::class)
        val classesToNames = namesToClasses.toList().associate { (name, clazz) -> clazz to name }
    }
}
