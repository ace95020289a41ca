/*
 * Converts OpenSessionRequestV2.Parameters values to and from JSON, choosing between
 * SpreedlyCardParameters and AdyenApmParameters through a class-name tag. write lets Gson turn the
 * value into a tree using its concrete class, adds the name from classesToNames under the typeTag
 * property, and writes the tree out. read parses the input into a tree, obtains a tag through
 * innerClassTagFromJson, and decodes with the class that namesToClasses maps that tag to, failing
 * with JsonParseException when none matches.
 */
package com.eldevan.payments.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.payments.api.model.OpenSessionRequestV2
import kotlin.reflect.KClass

/**
 * TypeAdapter that handles classes & objects that implement
 * OpenSessionRequestV2.Parameters.
 */
class SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionRequestV2_Parameters(
    private val gson: Gson
) :
    TypeAdapter<OpenSessionRequestV2.Parameters>() {
    companion object {
        /**
         * Property name added to every written object; both concrete classes share this one key.
         */
        private const val typeTag = "Parameters"
        /**
         * Empty, so the object lookup in read never returns and decoding always goes through
         * namesToClasses.
         */
        private val namesToObjects: Map<String, OpenSessionRequestV2.Parameters> = emptyMap()
        /**
         * Each key here must equal the value classesToNames gives for the same class, or written
         * JSON will not read back.
         */
        private val namesToClasses: Map<String, KClass<out OpenSessionRequestV2.Parameters>> =
            mapOf(
                "SpreedlyCardParameters" to com.eldevan.payments.api.model.OpenSessionRequestV2.SpreedlyCardParameters::class,
                "AdyenApmParameters" to com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters::class
            )
        private val classesToNames: Map<KClass<out OpenSessionRequestV2.Parameters>, String> =
            mapOf(
                com.eldevan.payments.api.model.OpenSessionRequestV2.SpreedlyCardParameters::class to "SpreedlyCardParameters",
                com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters::class to "AdyenApmParameters"
            )
    }

    override fun read(`in`: JsonReader): OpenSessionRequestV2.Parameters? {
        // A JSON null is consumed so the reader advances, then returned as a null value.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val tree: JsonElement = JsonParser.parseReader(`in`)
        val maybeTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[maybeTag]?.let {
            return it
        }
        // For a tag of AdyenApmParameters, Gson decodes the whole tree, tag property included, as
        // AdyenApmParameters; a null result from Gson falls through to the exception.
        namesToClasses[maybeTag]?.let { klass ->
            gson.fromJson(tree, klass.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $maybeTag in $typeTag")
    }

    override fun write(out: JsonWriter, value: OpenSessionRequestV2.Parameters?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // A new Parameters subtype needs its own branch here, plus entries in both maps.
        val toRead = when (value) {
            is com.eldevan.payments.api.model.OpenSessionRequestV2.SpreedlyCardParameters -> gson.toJsonTree(
                value,
                com.eldevan.payments.api.model.OpenSessionRequestV2.SpreedlyCardParameters::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionRequestV2.SpreedlyCardParameters::class]
                    )
                }

            is com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters -> gson.toJsonTree(
                value,
                com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters::class]
                    )
                }
        }
        // The finished tree, now carrying the tag, is streamed to out through Gson's JsonElement
        // adapter.
        gson.getAdapter(JsonElement::class.java).write(out, toRead)
    }
}
