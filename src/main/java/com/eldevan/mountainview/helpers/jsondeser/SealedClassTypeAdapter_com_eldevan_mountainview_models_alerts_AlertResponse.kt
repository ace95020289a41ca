/*
 * Maps AlertResponse to and from tagged JSON, where Failure is a singleton object and Success is a
 * class with data. Writing converts either case to a JsonObject and adds an "AlertResponse"
 * property holding its tag. Reading looks the tag up among the singletons before the classes, so a
 * "Failure" tag returns the existing AlertResponse.Failure instance instead of building a new one.
 * The companion maps keep the set of tags the same for write and read.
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
import com.eldevan.mountainview.models.alerts.AlertResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_AlertResponse(val gson: Gson) :
    TypeAdapter<AlertResponse>() {
    override fun write(out: JsonWriter, value: AlertResponse?) {
        if (value == null) {
            out.nullValue()
        } else {
            val modifiedObject =
                when (value) {
                    is AlertResponse.Failure -> {
                        val jsonObject = gson.toJsonTree(value, AlertResponse.Failure::class.java).asJsonObject
                        jsonObject.addProperty("AlertResponse", classesToNames[AlertResponse.Failure::class])
                        jsonObject
                    }
                    is AlertResponse.Success -> {
                        val jsonObject = gson.toJsonTree(value, AlertResponse.Success::class.java).asJsonObject
                        jsonObject.addProperty("AlertResponse", classesToNames[AlertResponse.Success::class])
                        jsonObject
                    }
                }
            gson.getAdapter(JsonElement::class.java).write(out, modifiedObject)
        }
    }

    override fun read(`in`: JsonReader): AlertResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return JsonParser.parseReader(`in`).let { jsonElement ->
            val discriminator = innerClassTagFromJson("AlertResponse", jsonElement)
            // Example: {"AlertResponse":"Success",...} misses namesToObjects, so Gson builds a
            // Success from the element. An unknown tag falls through both maps to
            // JsonParseException.
            namesToObjects[discriminator] ?: namesToClasses[discriminator]?.let { jsonClass ->
                gson.fromJson(jsonElement, jsonClass.java)
            } ?: throw JsonParseException("No matching class was found for: $discriminator in AlertResponse")
        }
    }

    companion object {
        val namesToObjects = mapOf<String, AlertResponse>("Failure" to AlertResponse.Failure)
        val namesToClasses =
            mapOf(
                "Success" to AlertResponse.Success::class,
            )
        /**
         * Merges both maps into class-to-tag form, so write finds "Failure" through Failure's
         * class as well as "Success" through Success's class.
         */
        val classesToNames = namesToClasses.toList().associate { (name, clazz) -> clazz to name } + namesToObjects.toList().associate { (name, object_) -> object_::class to name }
    }
}
