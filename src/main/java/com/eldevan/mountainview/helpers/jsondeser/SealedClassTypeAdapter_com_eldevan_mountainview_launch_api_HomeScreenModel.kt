/*
 * Converts HomeScreenModel values to and from JSON, marking each object with a "HomeScreenModel"
 * property that names its concrete type. On read, the whole value is parsed into a tree and the
 * tag is taken from it. The tag selects a singleton from namesToObjects or a class from
 * namesToClasses for Gson to bind, and anything unmatched becomes HomeScreenModel.Unknown holding
 * the raw tree. On write, the value is serialized with its own class and the name from
 * classesToNames is added. namesToClasses and classesToNames must therefore stay exact inverses
 * for a value to read back as the same type.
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
import com.eldevan.mountainview.launch.api.HomeScreenRequest
import com.eldevan.mountainview.launch.api.UsageCounter
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel(@JvmField val gson: Gson) : TypeAdapter<HomeScreenModel?>() {
    companion object {
        @JvmField
        val namesToObjects = mapOf<String, HomeScreenModel> (
            
        )
        /**
         * Maps each tag to the class that read binds it to; "Request" maps to HomeScreenRequest,
         * so a tag need not equal the class name.
         */
        @JvmField
        val namesToClasses = mapOf<String, KClass<out HomeScreenModel>> (
            "Version1" to HomeScreenModel.Version1::class,
            "Request" to HomeScreenRequest::class,
            "UsageCounter" to UsageCounter::class
        )
        @JvmField
        val classesToNames = mapOf<KClass<out HomeScreenModel>, String> (
            HomeScreenModel.Version1::class to "Version1",
            HomeScreenRequest::class to "Request",
            UsageCounter::class to "UsageCounter"
        )
    }

    override fun read(`in`: JsonReader): HomeScreenModel? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson("HomeScreenModel", element)
        namesToObjects[innerClassTag]?.let { return it }
        // A tag whose class Gson binds to null does not return null; it falls through to Unknown
        // on the next line.
        namesToClasses[innerClassTag]?.let { gson.fromJson<HomeScreenModel?>(element, it.java as Type)?.let { return it } }
        return HomeScreenModel.Unknown(element)
    }

    override fun write(out: JsonWriter, value: HomeScreenModel?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val element = when (value) {
            is HomeScreenModel.Version1 -> gson.toJsonTree(value, HomeScreenModel.Version1::class.java).asJsonObject.apply {
                addProperty("HomeScreenModel", classesToNames[HomeScreenModel.Version1::class])
            }
            is HomeScreenRequest -> gson.toJsonTree(value, HomeScreenRequest::class.java).asJsonObject.apply {
                addProperty("HomeScreenModel", classesToNames[HomeScreenRequest::class])
            }
            is UsageCounter -> gson.toJsonTree(value, UsageCounter::class.java).asJsonObject.apply {
                addProperty("HomeScreenModel", classesToNames[UsageCounter::class])
            }

            is HomeScreenModel.Unknown -> value.value
        }
        // An Unknown's tree from value.value is written exactly as it was read, with no tag added,
        // so an unrecognised payload survives a round trip unchanged.
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}
