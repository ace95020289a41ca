/*
 * Reads and writes AirWatches as JSON whose "AppResult" property tags the concrete type. It
 * follows the same flow as the other sealed-class adapters here: parse to a tree, pick a target by
 * tag, and fall back to Unknown. Only the Success subtype is tagged, under the name "Success".
 * classesToNames and namesToClasses hold that one pair in both directions.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenModel
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_AirWatches(@JvmField val gson: Gson) : TypeAdapter<HomeScreenModel.Version1.Payload.AirWatches?>() {
    companion object {
        @JvmField
        val namesToObjects = mapOf<String, HomeScreenModel.Version1.Payload.AirWatches> (
            
        )
        @JvmField
        val namesToClasses = mapOf<String, KClass<out HomeScreenModel.Version1.Payload.AirWatches>> (
            "Success" to HomeScreenModel.Version1.Payload.AirWatches.Success::class
        )
        @JvmField
        val classesToNames = mapOf<KClass<out HomeScreenModel.Version1.Payload.AirWatches>, String> (
            HomeScreenModel.Version1.Payload.AirWatches.Success::class to "Success"
        )
    }

    override fun read(`in`: JsonReader): HomeScreenModel.Version1.Payload.AirWatches? {
        // A JSON null is consumed with nextNull so the reader moves past it, and it gives a null
        // result rather than Unknown.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson("AppResult", element)
        namesToObjects[innerClassTag]?.let { return it }
        // If Gson returns null for the tagged class, the value is not dropped but is kept as
        // Unknown on the next line.
        namesToClasses[innerClassTag]?.let { gson.fromJson<HomeScreenModel.Version1.Payload.AirWatches?>(element, it.java as Type)?.let { return it } }
        return HomeScreenModel.Version1.Payload.AirWatches.Unknown(element)
    }

    override fun write(out: JsonWriter, value: HomeScreenModel.Version1.Payload.AirWatches?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Success is serialized by its own class, not by this adapter's type, and must come out as
        // a JSON object, because asJsonObject throws otherwise.
        val element = when (value) {
            is HomeScreenModel.Version1.Payload.AirWatches.Success -> gson.toJsonTree(value, HomeScreenModel.Version1.Payload.AirWatches.Success::class.java).asJsonObject.apply {
                addProperty("AppResult", classesToNames[HomeScreenModel.Version1.Payload.AirWatches.Success::class])
            }
            is HomeScreenModel.Version1.Payload.AirWatches.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}
