/*
 * Converts AppCancellationStatus values to and from JSON for Gson, using a string property named
 * "AppCancellationStatus" inside each object as the variant tag. Reading parses the whole value
 * into a tree and looks up its tag, first in the singleton map and then in the class map; if
 * neither yields a value, the raw tree is wrapped in Unknown. Writing serializes a known variant
 * with the shared Gson and adds its tag from classesToNames. Read and write therefore stay
 * consistent only while the three companion maps agree.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCancellationStatus
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppCancellationStatus(
    @JvmField val gson: Gson
) : TypeAdapter<Any?>() {

    override fun read(`in`: JsonReader): Any? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The value is parsed into a JsonElement first, so the tag can be inspected and the same
        // tree can then be handed to Gson for binding.
        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson("AppCancellationStatus", jsonElement)
        // Singletons such as Unavailable are returned as they are, without deserializing any
        // fields.
        val obj = namesToObjects[className]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[className]
        if (clazz != null) {
            // A null result from Gson, like a tag found in neither map, falls through to Unknown,
            // so an unrecognised tag raises no error here.
            val instance = gson.fromJson(jsonElement, clazz.java)
            if (instance != null) {
                return instance
            }
        }
        // Unrecognised tags are kept as raw JSON
        return AppCancellationStatus.Unknown(jsonElement)
    }

    override fun write(out: JsonWriter, value: Any?) {
        val sealedClassInstance = value as AppCancellationStatus?
        if (sealedClassInstance == null) {
            out.nullValue()
            return
        }
        val jsonObj: JsonElement
        when (sealedClassInstance) {
            is AppCancellationStatus.Available -> {
                val asJsonObject =
                    gson.toJsonTree(sealedClassInstance, AppCancellationStatus.Available::class.java).asJsonObject
                jsonObj = asJsonObject
                asJsonObject.addProperty("AppCancellationStatus", classesToNames[AppCancellationStatus.Available::class])
            }
            is AppCancellationStatus.Unavailable -> {
                val asJsonObject =
                    gson.toJsonTree(sealedClassInstance, AppCancellationStatus.Unavailable::class.java).asJsonObject
                jsonObj = asJsonObject
                asJsonObject.addProperty("AppCancellationStatus", classesToNames[AppCancellationStatus.Unavailable::class])
            }
            is AppCancellationStatus.Unknown -> {
                // Unknown is written back exactly as it was read, with no tag added, so an
                // unrecognised payload round-trips unchanged.
                jsonObj = sealedClassInstance.value
            }
        }

        // The finished tree is streamed to out through Gson's own JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
    }

    companion object {
        @JvmField
        val namesToObjects: Map<String, AppCancellationStatus> = mapOf(
            "Unavailable" to AppCancellationStatus.Unavailable
        )
        @JvmField
        val namesToClasses: Map<String, KClass<out AppCancellationStatus>> = mapOf(
            "Available" to AppCancellationStatus.Available::class
        )
        @JvmField
        val classesToNames: Map<KClass<*>, String> = mapOf(
            AppCancellationStatus.Available::class to "Available",
            AppCancellationStatus.Unavailable::class to "Unavailable"
        )
    }
}
