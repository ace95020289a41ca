/*
 * Gives AlertRequest a tagged JSON form, with one tag for each of Activate, Deactivate and
 * Replace. write turns the value into a JsonObject of its subclass's fields and adds an
 * "AlertRequest" property that names the subclass. read parses the element, takes its tag and
 * deserializes into the class that the tag maps to. Both directions depend on the companion maps,
 * so renaming a tag stops JSON written under the old name from being read.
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
import com.eldevan.mountainview.models.alerts.AlertRequest

class SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_AlertRequest(val gson: Gson) :
    TypeAdapter<AlertRequest>() {
    override fun write(out: JsonWriter, value: AlertRequest?) {
        if (value == null) {
            out.nullValue()
        } else {
            val modifiedObject =
                when (value) {
                    is AlertRequest.Activate -> {
                        // Serializing against the concrete class writes that subclass's fields.
                        // asJsonObject needs the result to be a JSON object, so a subclass that
                        // serializes to a primitive or an array would throw here.
                        val jsonObject = gson.toJsonTree(value, AlertRequest.Activate::class.java).asJsonObject
                        jsonObject.addProperty("AlertRequest", classesToNames[AlertRequest.Activate::class])
                        jsonObject
                    }
                    is AlertRequest.Deactivate -> {
                        val jsonObject = gson.toJsonTree(value, AlertRequest.Deactivate::class.java).asJsonObject
                        jsonObject.addProperty("AlertRequest", classesToNames[AlertRequest.Deactivate::class])
                        jsonObject
                    }
                    is AlertRequest.Replace -> {
                        val jsonObject = gson.toJsonTree(value, AlertRequest.Replace::class.java).asJsonObject
                        jsonObject.addProperty("AlertRequest", classesToNames[AlertRequest.Replace::class])
                        jsonObject
                    }
                }
            gson.getAdapter(JsonElement::class.java).write(out, modifiedObject)
        }
    }

    override fun read(`in`: JsonReader): AlertRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return JsonParser.parseReader(`in`).let { jsonElement ->
            val discriminator = innerClassTagFromJson("AlertRequest", jsonElement)
            // Example: the tag "ReplaceAlertRequest" misses the empty namesToObjects, finds
            // Replace in namesToClasses, and is deserialized by Gson from the same parsed element.
            namesToObjects[discriminator] ?: namesToClasses[discriminator]?.let { jsonClass ->
                gson.fromJson(jsonElement, jsonClass.java)
            } ?: throw JsonParseException("No matching class was found for: $discriminator in AlertRequest")
        }
    }

    companion object {
        val namesToObjects = mapOf<String, AlertRequest>()
        val namesToClasses =
            mapOf(
                "ActivateAlertRequest" to AlertRequest.Activate::class,
                "DeactivateAlertRequest" to AlertRequest.Deactivate::class,
                "ReplaceAlertRequest" to AlertRequest.Replace::class,
            )
        /**
         * This map is the inverse of namesToClasses and is used by write to find the tag, so every
         * subclass handled in the when needs an entry in namesToClasses.
         */
        val classesToNames = namesToClasses.toList().associate { (name, clazz) -> clazz to name }
    }
}
