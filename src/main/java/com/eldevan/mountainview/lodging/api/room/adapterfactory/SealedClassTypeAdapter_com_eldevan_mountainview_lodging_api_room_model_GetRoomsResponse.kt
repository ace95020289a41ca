/*
 * Converts GetRoomsResponse values to and from JSON, using an "AppShopResponse" property on each
 * object to name its subclass. write serializes the concrete subclass through the shared Gson and
 * adds that property, except for Unknown, whose held element is written unchanged. read parses one
 * whole element and takes its tag through innerClassTagFromJson. It looks the tag up first among
 * the singleton instances, then among the classes to deserialize, and otherwise returns Unknown
 * wrapping the element.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_GetRoomsResponse(private val gson: Gson) :
    TypeAdapter<GetRoomsResponse>() {

    override fun write(out: JsonWriter, value: GetRoomsResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (value) {
            is GetRoomsResponse.Available -> gson.toJsonTree(value, GetRoomsResponse.Available::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[GetRoomsResponse.Available::class])
            }
            is GetRoomsResponse.Failure -> gson.toJsonTree(value, GetRoomsResponse.Failure::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[GetRoomsResponse.Failure::class])
            }
            is GetRoomsResponse.Unavailable -> gson.toJsonTree(value, GetRoomsResponse.Unavailable::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[GetRoomsResponse.Unavailable::class])
            }
            is GetRoomsResponse.Unknown -> value.value
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(input: JsonReader): GetRoomsResponse? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(input)
        val tag = innerClassTagFromJson(typeTag, jsonElement)
        // The tags "Failure" and "Unavailable" return the shared instances without reading any
        // other fields, while "Available" is deserialized by gson.fromJson.
        return namesToObjects[tag] ?: namesToClasses[tag]?.java?.let {
            gson.fromJson(jsonElement, it)
        } ?: GetRoomsResponse.Unknown(jsonElement)
    }

    companion object {
        private const val typeTag = "AppShopResponse"

        private val namesToObjects = mapOf<String, GetRoomsResponse>(
            "Failure" to GetRoomsResponse.Failure,
            "Unavailable" to GetRoomsResponse.Unavailable
        )

        private val namesToClasses = mapOf(
            "Available" to GetRoomsResponse.Available::class
        )

        /**
         * The names that write emits must match the keys of the two maps above, or the value reads
         * back as Unknown.
         */
        private val classesToNames = mapOf(
            GetRoomsResponse.Available::class to "Available",
            GetRoomsResponse.Failure::class to "Failure",
            GetRoomsResponse.Unavailable::class to "Unavailable"
        )
    }
}
