/*
 * Converts DetailedServerError.Severity values to and from JSON with Gson, marking each case with
 * a string tag under the "Severity" property. Reading parses the whole value into a tree and gets
 * a key from it with innerClassTagFromJson. The key is looked up first among singleton objects,
 * then among class cases, and falls back to Unknown, which keeps the raw tree. Writing serializes
 * the known cases as objects with the tag added, and writes an Unknown's stored element back
 * unchanged, so an unrecognised value survives a read and write.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.api.DetailedServerError
import java.lang.reflect.Type
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_Severity(private val gson: Gson) : TypeAdapter<DetailedServerError.Severity>() {

    companion object {

        private const val typeTag = "Severity"

        /**
         * Fatal and Warning are singleton objects, so read returns these same instances rather
         * than building new ones.
         */
        private val namesToObjects = mapOf(
            "Fatal" to DetailedServerError.Severity.Fatal,
            "Warning" to DetailedServerError.Severity.Warning
        )

        private val namesToClasses = mapOf<String, KClass<out DetailedServerError.Severity>>(

        )

        private val classesToNames = mapOf(
            DetailedServerError.Severity.Fatal::class to "Fatal",
            DetailedServerError.Severity.Warning::class to "Warning"
        )
    }

    override fun read(`in`: JsonReader): DetailedServerError.Severity? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The value is parsed into a tree once, so its tag can be inspected and the same tree
        // handed to Gson or kept inside Unknown.
        val jsonElement = JsonParser.parseReader(`in`)
        val key = innerClassTagFromJson(typeTag, jsonElement)

        // Handle object cases
        namesToObjects[key]?.let { return it }

        // Handle class cases
        namesToClasses[key]?.let { kClass ->
            val classCase = gson.fromJson<DetailedServerError.Severity>(jsonElement, kClass.java as Type)
            // Any other key, or a null result from Gson, falls through to Unknown wrapping the
            // untouched element, so a tag such as "Critical" does not raise an error.
            if (classCase != null) return classCase
        }

        // Handle unknown case
        return DetailedServerError.Severity.Unknown(jsonElement)
    }

    override fun write(out: JsonWriter, value: DetailedServerError.Severity?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val json = when (value) {
            is DetailedServerError.Severity.Fatal -> {
                // Each case is serialized by its concrete class and then tagged; asJsonObject
                // requires that the case serializes to a JSON object.
                val jsonObject = gson.toJsonTree(value, DetailedServerError.Severity.Fatal::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[DetailedServerError.Severity.Fatal::class])
                jsonObject
            }
            is DetailedServerError.Severity.Warning -> {
                val jsonObject = gson.toJsonTree(value, DetailedServerError.Severity.Warning::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[DetailedServerError.Severity.Warning::class])
                jsonObject
            }
            is DetailedServerError.Severity.Unknown -> value.value
        }
        // The JsonElement adapter emits the tree built above, including an Unknown's element
        // verbatim.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }
}
