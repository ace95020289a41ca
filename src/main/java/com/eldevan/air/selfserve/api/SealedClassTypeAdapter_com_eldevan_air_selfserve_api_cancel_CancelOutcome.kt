/*
 * Reads and writes CancelOutcome as JSON tagged by an Outcome property. Both subtypes are
 * singletons. Writing emits the subtype's default tree with Outcome naming it, and reading looks
 * the tag up in namesToObjects and returns the matching instance.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.cancel.CancelOutcome

import java.io.IOException

import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_CancelOutcome(private val gson: Gson) :
    TypeAdapter<CancelOutcome>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: CancelOutcome?) {
        when (value) {
            null -> out.nullValue()
            else -> {
                // This when has no else branch, which compiles only because CancelOutcome is
                // sealed, so a new subtype needs its own branch and map entries.
                val json = when (value) {
                    is CancelOutcome.Failed -> {
                        val json =
                            gson.toJsonTree(value, CancelOutcome.Failed::class.java).asJsonObject
                        json.addProperty(
                            typeTag,
                            classesToNames[CancelOutcome.Failed::class]
                        )
                        json
                    }

                    is CancelOutcome.Succeeded -> {
                        val json =
                            gson.toJsonTree(value, CancelOutcome.Succeeded::class.java).asJsonObject
                        json.addProperty(
                            typeTag,
                            classesToNames[CancelOutcome.Succeeded::class]
                        )
                        json
                    }
                }
                // The finished tree is streamed through Gson's JsonElement adapter so it lands on
                // out as one value.
                gson.getAdapter(JsonElement::class.java).write(out, json)
            }
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): CancelOutcome? {
        return when {
            // A JSON null is consumed and mapped to null; without nextNull the reader would stay
            // before the token.
            `in`.peek() == JsonToken.NULL -> {
                `in`.nextNull()
                null
            }

            else -> {
                // The whole value is parsed first because the tag may appear after other
                // properties.
                val json = JsonParser.parseReader(`in`)
                val tag = innerClassTagFromJson(typeTag, json)
                // Only the tag matters: {"Outcome":"Succeeded","x":1} still yields the Succeeded
                // singleton and ignores x, while an unlisted tag such as "Pending" throws
                // JsonParseException.
                namesToObjects.getOrElse(tag) {
                    namesToClasses.getOrElse(tag) { null }
                        ?.let { clazz -> gson.fromJson<CancelOutcome>(json, clazz.java) }
                } ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
            }
        }
    }

    companion object {
        private val typeTag = "Outcome"
        private val namesToObjects = mapOf<String, CancelOutcome>(
            "Failed" to CancelOutcome.Failed,
            "Succeeded" to CancelOutcome.Succeeded,
        )
        /**
         * Empty because both subtypes are objects served from namesToObjects.
         */
        private val namesToClasses = mapOf<String, KClass<out CancelOutcome>>()
        private val classesToNames = mapOf<KClass<out CancelOutcome>, String>(
            CancelOutcome.Failed::class to "Failed",
            CancelOutcome.Succeeded::class to "Succeeded",
        )
    }
}
