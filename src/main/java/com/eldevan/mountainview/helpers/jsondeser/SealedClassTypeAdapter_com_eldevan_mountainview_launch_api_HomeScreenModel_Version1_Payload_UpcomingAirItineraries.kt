/*
 * Maps UpcomingAirItineraries to and from JSON through Gson, dispatching on the tag found under
 * AppResult. read buffers the value as a JsonElement, looks the tag up in the companion maps, and
 * binds the tree to the matched subtype. write reverses that by serializing the subtype and
 * stamping the tag into it. Unknown keeps the raw tree, so unmatched input is written back
 * unchanged.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.UpcomingAirItineraries
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_UpcomingAirItineraries(private val gson: Gson) : TypeAdapter<UpcomingAirItineraries>() {
    companion object {
        val namesToObjects = mapOf<String, UpcomingAirItineraries>(
        )
        val namesToClasses = mapOf<String, KClass<out UpcomingAirItineraries>>(
            "Success" to UpcomingAirItineraries.Success::class,
        )
        val classesToNames = mapOf<KClass<out UpcomingAirItineraries>, String>(
            UpcomingAirItineraries.Success::class to "Success",
        )
    }
    override fun read(reader: JsonReader): UpcomingAirItineraries? {
        // A JSON null is consumed and yields null, leaving the reader past the value.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("AppResult", json)
        // namesToObjects is empty here, so only namesToClasses can match, and only for the tag
        // Success.
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<UpcomingAirItineraries>(json, kClass.java)?.let {
                return it
            }
        }
        // Unrecognized tags keep the raw JSON
        return UpcomingAirItineraries.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: UpcomingAirItineraries?) {
        val json = when (value) {
            null -> {
                writer.nullValue()
                return
            }
            is UpcomingAirItineraries.Success -> gson.toJsonTree(value, UpcomingAirItineraries.Success::class.java).asJsonObject
                .apply { addProperty("AppResult", classesToNames[UpcomingAirItineraries.Success::class]) }
            is UpcomingAirItineraries.Unknown -> value.value
        }
        // The Success and Unknown branches end here, with the tree written out through Gson's
        // JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }
}
