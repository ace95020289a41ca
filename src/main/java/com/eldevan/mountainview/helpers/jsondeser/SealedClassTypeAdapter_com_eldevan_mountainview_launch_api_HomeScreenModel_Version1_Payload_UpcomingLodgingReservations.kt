/*
 * Serializes and deserializes UpcomingLodgingReservations with Gson, treating the AppResult key as
 * the subtype tag. Input is parsed whole into a tree, the tag is resolved through the companion
 * maps, and the tree is handed to Gson for the resolved class. Output is the subtype's tree with
 * the tag added. classesToNames is the inverse of namesToClasses, so what write emits is what read
 * expects.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.UpcomingLodgingReservations
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_UpcomingLodgingReservations(private val gson: Gson) : TypeAdapter<UpcomingLodgingReservations>() {
    companion object {
        val namesToObjects = mapOf<String, UpcomingLodgingReservations>(
        )
        /**
         * A tag other than Success is not rejected: read returns Unknown holding the whole parsed
         * tree.
         */
        val namesToClasses = mapOf<String, KClass<out UpcomingLodgingReservations>>(
            "Success" to UpcomingLodgingReservations.Success::class,
        )
        val classesToNames = mapOf<KClass<out UpcomingLodgingReservations>, String>(
            UpcomingLodgingReservations.Success::class to "Success",
        )
    }
    override fun read(reader: JsonReader): UpcomingLodgingReservations? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("AppResult", json)
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<UpcomingLodgingReservations>(json, kClass.java)?.let {
                return it
            }
        }
        // Unrecognized tags keep the raw JSON
        return UpcomingLodgingReservations.Unknown(json)
    }

    /**
     * A null value is written as JSON null with no tag.
     */
    override fun write(writer: JsonWriter, value: UpcomingLodgingReservations?) {
        val json = when (value) {
            null -> {
                writer.nullValue()
                return
            }
            is UpcomingLodgingReservations.Success -> gson.toJsonTree(value, UpcomingLodgingReservations.Success::class.java).asJsonObject
                .apply { addProperty("AppResult", classesToNames[UpcomingLodgingReservations.Success::class]) }
            is UpcomingLodgingReservations.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }
}
