/*
 * Converts AirPriceFreezes values to and from JSON, using an "AppResult" property as the type tag.
 * read turns a JSON null into null, and otherwise parses the value into a tree and looks up its
 * tag. Only "Success" maps to a class and namesToObjects is empty, so every other tag yields
 * Unknown wrapping the tree. write adds "AppResult": "Success" to a serialized Success and emits
 * an Unknown's stored tree unchanged, so unrecognised input is written back as it was read.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_AirPriceFreezes(@JvmField val gson: Gson) : TypeAdapter<HomeScreenModel.Version1.Payload.AirPriceFreezes?>() {
    companion object {
        @JvmField
        val namesToObjects = mapOf<String, HomeScreenModel.Version1.Payload.AirPriceFreezes> (
            
        )
        @JvmField
        val namesToClasses = mapOf<String, KClass<out HomeScreenModel.Version1.Payload.AirPriceFreezes>> (
            "Success" to HomeScreenModel.Version1.Payload.AirPriceFreezes.Success::class
        )
        @JvmField
        val classesToNames = mapOf<KClass<out HomeScreenModel.Version1.Payload.AirPriceFreezes>, String> (
            HomeScreenModel.Version1.Payload.AirPriceFreezes.Success::class to "Success"
        )
    }

    override fun read(`in`: JsonReader): HomeScreenModel.Version1.Payload.AirPriceFreezes? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        // Example: {"AppResult":"Success", ...} gives the tag "Success", which namesToClasses maps
        // to Success for Gson to bind; a tag such as "Error" matches neither map and ends at
        // Unknown.
        val innerClassTag = innerClassTagFromJson("AppResult", element)
        namesToObjects[innerClassTag]?.let { return it }
        namesToClasses[innerClassTag]?.let { gson.fromJson<HomeScreenModel.Version1.Payload.AirPriceFreezes?>(element, it.java as Type)?.let { return it } }
        return HomeScreenModel.Version1.Payload.AirPriceFreezes.Unknown(element)
    }

    override fun write(out: JsonWriter, value: HomeScreenModel.Version1.Payload.AirPriceFreezes?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val element = when (value) {
            is HomeScreenModel.Version1.Payload.AirPriceFreezes.Success -> gson.toJsonTree(value, HomeScreenModel.Version1.Payload.AirPriceFreezes.Success::class.java).asJsonObject.apply {
                addProperty("AppResult", classesToNames[HomeScreenModel.Version1.Payload.AirPriceFreezes.Success::class])
            }
            is HomeScreenModel.Version1.Payload.AirPriceFreezes.Unknown -> value.value
        }
        // Both branches produce a JsonElement, so a single write through Gson's JsonElement
        // adapter serializes either form.
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}
