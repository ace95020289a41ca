/*
 * Reads and writes CancelQuoteData as JSON tagged by a QuoteResponse property, tolerating tags it
 * does not know. Allowed and NotAllowed are rebuilt from their tagged tree with Gson's default
 * reading. Any other tag becomes Unknown holding the parsed JSON, which is written back unchanged
 * so the payload survives a round trip.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData

import java.io.IOException

import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_CancelQuoteData(private val gson: Gson) :
    TypeAdapter<CancelQuoteData>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: CancelQuoteData?) {
        when (value) {
            null -> out.nullValue()
            else -> {
                val json = when (value) {
                    is CancelQuoteData.Allowed -> {
                        val json =
                            gson.toJsonTree(value, CancelQuoteData.Allowed::class.java).asJsonObject
                        json.addProperty(
                            typeTag,
                            classesToNames[CancelQuoteData.Allowed::class]
                        )
                        json
                    }

                    is CancelQuoteData.NotAllowed -> {
                        val json =
                            gson.toJsonTree(value, CancelQuoteData.NotAllowed::class.java).asJsonObject
                        json.addProperty(
                            typeTag,
                            classesToNames[CancelQuoteData.NotAllowed::class]
                        )
                        json
                    }

                    is CancelQuoteData.Unknown -> {
                        // No tag is added here: the stored JSON is written as read, so
                        // {"QuoteResponse":"Pending"} goes back out exactly as received.
                        value.value
                    }
                }
                gson.getAdapter(JsonElement::class.java).write(out, json)
            }
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): CancelQuoteData? {
        return when {
            `in`.peek() == JsonToken.NULL -> {
                `in`.nextNull()
                null
            }

            else -> {
                val json = JsonParser.parseReader(`in`)
                // Unknown covers only an unrecognized tag; a missing or non-string QuoteResponse
                // still throws from innerClassTagFromJson.
                val tag = innerClassTagFromJson(typeTag, json)
                val obj = namesToObjects.getOrElse(tag) {
                    namesToClasses.getOrElse(tag) { null }
                        ?.let { clazz -> gson.fromJson<CancelQuoteData>(json, clazz.java) }
                }
                // Unrecognized tags keep the raw JSON
                obj ?: CancelQuoteData.Unknown(json)
            }
        }
    }

    companion object {
        private val typeTag = "QuoteResponse"
        /**
         * Empty because both known subtypes are classes built by Gson rather than looked up.
         */
        private val namesToObjects = mapOf<String, CancelQuoteData>()
        private val namesToClasses = mapOf<String, KClass<out CancelQuoteData>>(
            "Allowed" to CancelQuoteData.Allowed::class,
            "NotAllowed" to CancelQuoteData.NotAllowed::class,
        )
        private val classesToNames = mapOf<KClass<out CancelQuoteData>, String>(
            CancelQuoteData.Allowed::class to "Allowed",
            CancelQuoteData.NotAllowed::class to "NotAllowed",
        )
    }
}
