/*
 * Serializes LodgingWatches with an "AppResult" type tag and restores it from JSON, mirroring the
 * AirWatches and AirPriceFreezes adapters. Reading yields null for a JSON null. It yields a
 * Success when the tag is "Success" and Gson binds a value, and Unknown holding the parsed tree in
 * every other case. Writing adds the tag to a Success object and replays an Unknown's tree as it
 * was.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_LodgingWatches(@JvmField val gson: Gson) : TypeAdapter<HomeScreenModel.Version1.Payload.LodgingWatches?>() {
    companion object {
        @JvmField
        val namesToObjects = mapOf<String, HomeScreenModel.Version1.Payload.LodgingWatches> (
            
        )
        @JvmField
        val namesToClasses = mapOf<String, KClass<out HomeScreenModel.Version1.Payload.LodgingWatches>> (
            "Success" to HomeScreenModel.Version1.Payload.LodgingWatches.Success::class
        )
        @JvmField
        val classesToNames = mapOf<KClass<out HomeScreenModel.Version1.Payload.LodgingWatches>, String> (
            HomeScreenModel.Version1.Payload.LodgingWatches.Success::class to "Success"
        )
    }

    override fun read(`in`: JsonReader): HomeScreenModel.Version1.Payload.LodgingWatches? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson("AppResult", element)
        // namesToObjects is empty, so this lookup never returns and the class lookup below decides
        // the result.
        namesToObjects[innerClassTag]?.let { return it }
        namesToClasses[innerClassTag]?.let { gson.fromJson<HomeScreenModel.Version1.Payload.LodgingWatches?>(element, it.java as Type)?.let { return it } }
        return HomeScreenModel.Version1.Payload.LodgingWatches.Unknown(element)
    }

    override fun write(out: JsonWriter, value: HomeScreenModel.Version1.Payload.LodgingWatches?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when has no else branch, so each subtype needs its own branch for the expression to
        // compile; a new tagged subtype also needs matching entries in both maps above.
        val element = when (value) {
            is HomeScreenModel.Version1.Payload.LodgingWatches.Success -> gson.toJsonTree(value, HomeScreenModel.Version1.Payload.LodgingWatches.Success::class.java).asJsonObject.apply {
                addProperty("AppResult", classesToNames[HomeScreenModel.Version1.Payload.LodgingWatches.Success::class])
            }
            is HomeScreenModel.Version1.Payload.LodgingWatches.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}
