/*
 * Converts PastAirItineraries values to and from JSON with Gson, picking the subtype by a tag
 * under the key AppResult. Reading parses the value into a tree first, so the tag can be checked
 * before the tree is bound to a class. Writing serializes the subtype and adds its tag back. The
 * companion maps link tags and subtypes in both directions and must agree.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.PastAirItineraries
import com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.PastAirItineraries.Success
import com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.PastAirItineraries.Unknown
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_PastAirItineraries(private val gson: Gson) : TypeAdapter<PastAirItineraries>() {
    companion object {
        val namesToObjects = mapOf<String, PastAirItineraries>(
        )
        val namesToClasses = mapOf<String, KClass<out PastAirItineraries>>(
            "Success" to Success::class,
        )
        val classesToNames = mapOf<KClass<out PastAirItineraries>, String>(
            Success::class to "Success",
        )
    }
    override fun read(reader: JsonReader): PastAirItineraries? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("AppResult", json)
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<PastAirItineraries>(json, kClass.java)?.let {
                return it
            }
        }
        // Unrecognized tags keep the raw JSON
        return Unknown(json)
    }

    override fun write(writer: JsonWriter, value: PastAirItineraries?) {
        val json = when (value) {
            null -> {
                writer.nullValue()
                return
            }
            is Success -> gson.toJsonTree(value, Success::class.java).asJsonObject
                .apply { addProperty("AppResult", classesToNames[Success::class]) }
            is Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }
}
