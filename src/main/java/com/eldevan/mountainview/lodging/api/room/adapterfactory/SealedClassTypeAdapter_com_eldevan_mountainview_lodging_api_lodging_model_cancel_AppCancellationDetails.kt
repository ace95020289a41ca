/*
 * Converts AppCancellationDetails values to and from JSON with Gson, and marks each value with
 * which of its four subtypes it holds. write serializes the value by its concrete subtype, adds a
 * string property under typeTag naming that subtype from classesToNames, and streams the tree out.
 * read parses the tree, gets the name through innerClassTagFromJson, and maps it back through
 * namesToObjects and then namesToClasses. The three companion maps are shared state and must stay
 * in step: read has to find every name that write emits, or reading that JSON throws.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.lodging.model.cancel.AppCancellationDetails
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_cancel_AppCancellationDetails(
    private val gson: Gson
) : TypeAdapter<AppCancellationDetails>() {

    companion object {
        /**
         * JSON key that carries the subtype name; read and write share it, so changing it stops
         * JSON written earlier from being read back.
         */
        private const val typeTag = "AppCancellationDetails"
        /**
         * Empty here, so the first lookup in read always misses and every name is resolved through
         * namesToClasses.
         */
        private val namesToObjects: Map<String, AppCancellationDetails> = mapOf(
        )
        /**
         * Used only by read; each entry must mirror one in classesToNames, e.g. "NonRefundable"
         * pairs with AppCancellationDetails.NonRefundable in both maps.
         */
        private val namesToClasses: Map<String, KClass<out AppCancellationDetails>> = mapOf(
            "FullyRefundable" to AppCancellationDetails.FullyRefundable::class,
            "PartiallyRefundable" to AppCancellationDetails.PartiallyRefundable::class,
            "NonRefundable" to AppCancellationDetails.NonRefundable::class,
            "Unknown" to AppCancellationDetails.Unknown::class
        )
        private val classesToNames: Map<KClass<out AppCancellationDetails>, String> = mapOf(
            AppCancellationDetails.FullyRefundable::class to "FullyRefundable",
            AppCancellationDetails.PartiallyRefundable::class to "PartiallyRefundable",
            AppCancellationDetails.NonRefundable::class to "NonRefundable",
            AppCancellationDetails.Unknown::class to "Unknown"
        )
    }

    override fun write(out: JsonWriter, value: AppCancellationDetails?) {
        if (value == null) {
            out.nullValue()
            // a nullable object doesn't have a class name, we just write an explicit "null" instead
            return
        }
        // Each branch serializes with the concrete class rather than the sealed type, so Gson uses
        // that subtype's own adapter; the tag is added afterwards, so a FullyRefundable comes out
        // as its fields plus "AppCancellationDetails": "FullyRefundable".
        val jsonElement = when (value) {
            is AppCancellationDetails.FullyRefundable -> {
                gson.toJsonTree(value, AppCancellationDetails.FullyRefundable::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppCancellationDetails.FullyRefundable::class]
                        )
                    }
            }
            is AppCancellationDetails.PartiallyRefundable -> {
                gson.toJsonTree(value, AppCancellationDetails.PartiallyRefundable::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppCancellationDetails.PartiallyRefundable::class]
                        )
                    }
            }
            is AppCancellationDetails.NonRefundable -> {
                gson.toJsonTree(value, AppCancellationDetails.NonRefundable::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppCancellationDetails.NonRefundable::class]
                        )
                    }
            }
            is AppCancellationDetails.Unknown -> {
                gson.toJsonTree(value, AppCancellationDetails.Unknown::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppCancellationDetails.Unknown::class]
                        )
                    }
            }
        }
        // The tagged tree is written to the stream only here, after the when has built it.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): AppCancellationDetails? {
        // A JSON null is consumed before returning null, so the reader moves past that token.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)
        // Any name missing from both maps falls through to a JsonParseException that reports the
        // name and the tag key.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
        ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}
