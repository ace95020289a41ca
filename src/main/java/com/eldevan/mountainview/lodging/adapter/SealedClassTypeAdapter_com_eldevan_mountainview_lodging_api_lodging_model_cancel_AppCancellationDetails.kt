/*
 * Converts AppCancellationDetails values to and from JSON using a type tag stored under the key
 * "AppCancellationDetails". read parses the value into a tree, gets the tag from
 * innerClassTagFromJson, and looks it up in namesToObjects and then namesToClasses. It throws
 * JsonParseException when neither lookup produces a value. write lets Gson serialize the concrete
 * subtype and then adds the tag from classesToNames. The companion maps are the only shared state.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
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
    override fun read(`in`: JsonReader): AppCancellationDetails? {
        // The null token is consumed so the reader moves past it, and the result is a Kotlin null
        // rather than any subtype.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull();
            return null
        }
        // The whole value is read into a tree first because the tag must be known before a class
        // can be chosen; the same tree then goes to Gson.
        val json = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("AppCancellationDetails", json)
        // namesToObjects is empty here, so this lookup always misses and every tag goes on to
        // namesToClasses.
        var innerInstance: AppCancellationDetails? = namesToObjects[tag]
        if (innerInstance != null) {
            return innerInstance
        }
        val innerClass = namesToClasses[tag]
        if (innerClass != null) {
            // For example, the tag "PartiallyRefundable" selects PartiallyRefundable::class, and
            // Gson fills that class from the same tree.
            val innerInstanceMaybe: AppCancellationDetails? = gson.fromJson(json, innerClass.java)
            if (innerInstanceMaybe != null)
                return innerInstanceMaybe
        }
        // Reached when a tag is in neither map, or when Gson returns null for a known class.
        throw JsonParseException("No matching class was found for: $tag in AppCancellationDetails")
    }

    override fun write(`out`: JsonWriter, value: AppCancellationDetails?) {
        if (value == null) {
            `out`.nullValue();
            return;
        }
        // This when is used as a value, so it must cover every subtype. A new subtype needs a
        // branch here and entries in both name maps.
        val json: JsonObject = when (value) {
            is AppCancellationDetails.FullyRefundable -> gson.toJsonTree(
                value,
                AppCancellationDetails.FullyRefundable::class.java
            )
                .asJsonObject
                .apply {
                    // The tag is added after the fields are serialized, so it replaces any field
                    // with the same key. The key matches the name passed to innerClassTagFromJson
                    // in read.
                    this.addProperty(
                        "AppCancellationDetails",
                        classesToNames[AppCancellationDetails.FullyRefundable::class]
                    )
                }

            is AppCancellationDetails.NonRefundable -> gson.toJsonTree(
                value,
                AppCancellationDetails.NonRefundable::class.java
            )
                .asJsonObject
                .apply {
                    this.addProperty(
                        "AppCancellationDetails",
                        classesToNames[AppCancellationDetails.NonRefundable::class]
                    )
                }

            is AppCancellationDetails.PartiallyRefundable -> gson.toJsonTree(
                value,
                AppCancellationDetails.PartiallyRefundable::class.java
            )
                .asJsonObject
                .apply {
                    this.addProperty(
                        "AppCancellationDetails",
                        classesToNames[AppCancellationDetails.PartiallyRefundable::class]
                    )
                }

            is AppCancellationDetails.Unknown -> gson.toJsonTree(
                value,
                AppCancellationDetails.Unknown::class.java
            )
                .asJsonObject
                .apply {
                    this.addProperty(
                        "AppCancellationDetails",
                        classesToNames[AppCancellationDetails.Unknown::class]
                    )
                }
        }
        gson.getAdapter(JsonElement::class.java).write(`out`, json)
    }

    companion object {
        private val namesToObjects = mapOf<String, AppCancellationDetails>(
        )

        private val namesToClasses = mapOf<String, KClass<out AppCancellationDetails>>(
            "FullyRefundable" to AppCancellationDetails.FullyRefundable::class,
            "NonRefundable" to AppCancellationDetails.NonRefundable::class,
            "PartiallyRefundable" to AppCancellationDetails.PartiallyRefundable::class,
            "Unknown" to AppCancellationDetails.Unknown::class,
        )

        /**
         * This map must stay the inverse of namesToClasses. A class missing from it gets a
         * JsonNull tag, because addProperty stores a null string as JsonNull.
         */
        private val classesToNames = mapOf<KClass<out AppCancellationDetails>, String>(
            AppCancellationDetails.FullyRefundable::class to "FullyRefundable",
            AppCancellationDetails.NonRefundable::class to "NonRefundable",
            AppCancellationDetails.PartiallyRefundable::class to "PartiallyRefundable",
            AppCancellationDetails.Unknown::class to "Unknown",
        )
    }
}
