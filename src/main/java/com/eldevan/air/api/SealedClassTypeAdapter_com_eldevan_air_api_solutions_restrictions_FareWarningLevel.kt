/*
 * Converts FareWarningLevel values to and from JSON using a tag property named by typeTag, and
 * keeps values whose tag it does not recognize. read parses the value into a tree and gets the
 * tag. It then returns the shared Normal or Warn instance, decodes a Link through Gson, or wraps
 * the raw element in Unknown. write emits a tagged object for each known kind and writes an
 * Unknown's stored element back unchanged, so unrecognized input survives a read-then-write round
 * trip.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.solutions.restrictions.FareWarningLevel
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Suppress("UNUSED_EXPRESSION", "RedundantSuppression", "RedundantNullableReturnType")
class SealedClassTypeAdapter_com_eldevan_air_api_solutions_restrictions_FareWarningLevel(private val gson: Gson) :
    TypeAdapter<FareWarningLevel>() {
    override fun read(`in`: JsonReader): FareWarningLevel? {
        val token = `in`.peek()
        if (token == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, jsonElement)

        // A tag found in neither map does not throw. For example, tag "Info" yields Unknown
        // holding the whole parsed element.
        return namesToObjects[tag] ?: namesToClasses[tag]?.let { gson.fromJson<FareWarningLevel>(jsonElement, it.java as Type) }
        ?: FareWarningLevel.Unknown(jsonElement)
    }

    override fun write(out: JsonWriter, value: FareWarningLevel?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj: JsonElement = when (value) {
            is FareWarningLevel.Normal -> gson.toJsonTree(value, FareWarningLevel.Normal::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[FareWarningLevel.Normal::class])
            }

            is FareWarningLevel.Warn -> gson.toJsonTree(value, FareWarningLevel.Warn::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[FareWarningLevel.Warn::class])
            }

            is FareWarningLevel.Link -> gson.toJsonTree(value, FareWarningLevel.Link::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[FareWarningLevel.Link::class])
            }

            is FareWarningLevel.Unknown -> return gson.getAdapter(JsonElement::class.java)
                .write(out, value.value)
        }

        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }

    companion object {
        private const val typeTag = "FareWarningLevel"
        /**
         * Normal and Warn map to single instances, so reading either tag never builds a new
         * object.
         */
        private val namesToObjects: Map<String, FareWarningLevel> = mapOf(
            "Normal" to FareWarningLevel.Normal,
            "Warn" to FareWarningLevel.Warn,
        )
        private val namesToClasses: Map<String, KClass<out FareWarningLevel>> =
            mapOf<String, KClass<out FareWarningLevel.Link>>("Link" to FareWarningLevel.Link::class)
        /**
         * Written out in full because namesToClasses holds only Link. Without the Normal and Warn
         * entries, their written objects would carry a JSON null tag.
         */
        private val classesToNames: Map<KClass<out FareWarningLevel>, String> = mapOf(
            FareWarningLevel.Link::class to "Link",
            FareWarningLevel.Normal::class to "Normal",
            FareWarningLevel.Warn::class to "Warn",
        )
    }
}
