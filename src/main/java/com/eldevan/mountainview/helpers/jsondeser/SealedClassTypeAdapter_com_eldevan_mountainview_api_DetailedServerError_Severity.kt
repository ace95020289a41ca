/*
 * Converts DetailedServerError.Severity to and from JSON with Gson, marking each known case with a
 * "Severity" property. write turns Warning or Fatal into a JSON object and adds the name from
 * classesToNames. read takes the tag that innerClassTagFromJson returns and looks it up first
 * among singletons, then among classes. Any tag with no match becomes Unknown holding the parsed
 * JSON, which write later emits unchanged.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.api.DetailedServerError.Severity
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_Severity(private val gson: Gson) : TypeAdapter<Severity>() {
    companion object {
        private val namesToObjects: Map<String, Severity> =
            mapOf(
                "Warning" to Severity.Warning,
                "Fatal" to Severity.Fatal,
            )

        /**
         * This map is empty, so read never reaches the Gson fallback, and every tag ends up as
         * either a singleton or Unknown.
         */
        private val namesToClasses: Map<String, KClass<out Severity>> =
            mapOf()

        private val classesToNames: Map<KClass<out Severity>, String> =
            mapOf(
                Severity.Warning::class to "Warning",
                Severity.Fatal::class to "Fatal",
            )

        private const val typeTag: String = "Severity"
    }

    override fun write(out: JsonWriter, value: Severity?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Unknown carries the JSON it was read from, so it is written back as it is, with no tag
        // added.
        val jsonElement: JsonElement = when (value) {
            is Severity.Warning -> gson.toJsonTree(value, Severity.Warning::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Severity.Warning::class])
            }
            is Severity.Fatal -> gson.toJsonTree(value, Severity.Fatal::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Severity.Fatal::class])
            }
            is Severity.Unknown -> value.value
        }

        gson
            .getAdapter(JsonElement::class.java)
            .write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): Severity? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        // For example, a tag of "Fatal" returns the Severity.Fatal singleton itself, while "Info"
        // yields Unknown wrapping the whole element.
        val tag = innerClassTagFromJson(typeTag, json)
        // Known objects first, then known classes, otherwise keep the raw JSON as Unknown
        return namesToObjects[tag]
            ?: namesToClasses[tag]?.let { gson.fromJson<Severity>(json, it.java as Type) }
            ?: Severity.Unknown(json)
    }
}
