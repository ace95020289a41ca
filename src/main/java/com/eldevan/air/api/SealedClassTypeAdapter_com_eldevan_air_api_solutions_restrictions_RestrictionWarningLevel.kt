/*
 * Converts RestrictionWarningLevel values to and from JSON using a tag property named by typeTag,
 * without failing on unknown tags. Every recognized tag names a singleton, so read either returns
 * Normal or Warn from namesToObjects or wraps the parsed element in Unknown. write tags the two
 * singletons after Gson serializes them, and writes an Unknown's held element back verbatim, so
 * unrecognized input passes through.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Suppress("UNUSED_EXPRESSION", "RedundantSuppression", "RedundantNullableReturnType")
class SealedClassTypeAdapter_com_eldevan_air_api_solutions_restrictions_RestrictionWarningLevel(private val gson: Gson) :
    TypeAdapter<RestrictionWarningLevel>() {
    override fun read(`in`: JsonReader): RestrictionWarningLevel? {
        val token = `in`.peek()
        if (token == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, jsonElement)

        // namesToClasses is empty, so the class branch never matches. Any tag other than Normal or
        // Warn, for example "Info", ends up in Unknown holding the whole element.
        return namesToObjects[tag] ?: namesToClasses[tag]?.let { gson.fromJson<RestrictionWarningLevel>(jsonElement, it.java as Type) }
        ?: RestrictionWarningLevel.Unknown(jsonElement)
    }

    override fun write(out: JsonWriter, value: RestrictionWarningLevel?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj: JsonElement = when (value) {
            is RestrictionWarningLevel.Normal -> gson.toJsonTree(value, RestrictionWarningLevel.Normal::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[RestrictionWarningLevel.Normal::class])
            }

            is RestrictionWarningLevel.Warn -> gson.toJsonTree(value, RestrictionWarningLevel.Warn::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[RestrictionWarningLevel.Warn::class])
            }

            is RestrictionWarningLevel.Unknown -> return gson.getAdapter(JsonElement::class.java)
                .write(out, value.value)
        }

        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }

    companion object {
        private const val typeTag = "RestrictionWarningLevel"
        private val namesToObjects: Map<String, RestrictionWarningLevel> = mapOf(
            "Normal" to RestrictionWarningLevel.Normal,
            "Warn" to RestrictionWarningLevel.Warn,
        )
        /**
         * A subclass with fields would need an entry here to be decoded, and an entry in
         * classesToNames to be tagged on write.
         */
        private val namesToClasses: Map<String, KClass<out RestrictionWarningLevel>> =
            mapOf<String, KClass<out RestrictionWarningLevel>>()
        /**
         * Kept separate from namesToClasses so that the singletons Normal and Warn still get their
         * tag names when written.
         */
        private val classesToNames: Map<KClass<out RestrictionWarningLevel>, String> = mapOf(
            RestrictionWarningLevel.Normal::class to "Normal",
            RestrictionWarningLevel.Warn::class to "Warn",
        )
    }
}
