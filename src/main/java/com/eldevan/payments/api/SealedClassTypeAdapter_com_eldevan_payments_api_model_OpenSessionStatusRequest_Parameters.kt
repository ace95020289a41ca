/*
 * Converts OpenSessionStatusRequest.Parameters values to and from JSON using a tag that names the
 * concrete class, either AdyenApmParameters or SpreedlyCardParameters nested under Parameters.
 * write asks Gson for a tree of the value's concrete class, adds the name from classesToNames
 * under the typeTag property, and writes the tree to the stream. read parses the input into a
 * tree, takes a tag from it through innerClassTagFromJson, and lets Gson decode the tree into the
 * class namesToClasses maps that tag to. A tag with no mapped class, or a null decode, ends in
 * JsonParseException, so write and read depend on both maps agreeing.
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
import com.eldevan.payments.api.model.OpenSessionStatusRequest
import kotlin.reflect.KClass

/**
 * TypeAdapter that handles classes & objects that implement
 * com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.
 */
class SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionStatusRequest_Parameters(
    private val gson: Gson
) :
    TypeAdapter<OpenSessionStatusRequest.Parameters>() {
    companion object {
        /**
         * Key under which write stores the class name; it matches the key used by the
         * OpenSessionRequestV2.Parameters adapter, but the classes it selects are the nested
         * Parameters subtypes.
         */
        private const val typeTag = "Parameters"
        /**
         * Empty, so no tag ever returns a shared instance and every read decodes through
         * namesToClasses.
         */
        private val namesToObjects: Map<String, com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters> =
            emptyMap()
        /**
         * Keys must be exactly the strings classesToNames produces; a mismatch would make write
         * succeed but read of the same JSON throw.
         */
        private val namesToClasses: Map<String, KClass<out com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters>> =
            mapOf(
                "AdyenApmParameters" to com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.AdyenApmParameters::class,
                "SpreedlyCardParameters" to
                    com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.SpreedlyCardParameters::class
            )
        /**
         * Reverse of namesToClasses, used only by write to fill in the tag value.
         */
        private val classesToNames:
            Map<
                KClass<out com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters>,
                String
            > =
            mapOf(
                com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.AdyenApmParameters::class to "AdyenApmParameters",
                com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.SpreedlyCardParameters::class to
                    "SpreedlyCardParameters"
            )
    }

    override fun read(`in`: JsonReader): com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters? {
        // The null token is consumed so the next read starts after it; the result is null.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val tree: JsonElement = JsonParser.parseReader(`in`)
        val maybeTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[maybeTag]?.let {
            return it
        }
        // With a tag of SpreedlyCardParameters, Gson decodes the full tree as that nested class;
        // an unmapped tag or a null decode falls through to the exception below.
        namesToClasses[maybeTag]?.let { klass ->
            gson.fromJson(tree, klass.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $maybeTag in $typeTag")
    }

    override fun write(
        out: JsonWriter,
        value: com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Branch order here differs from the map order but does not matter, since each value
        // matches exactly one subtype; a new subtype needs its own branch and entries in both
        // maps.
        val toRead = when (value) {
            is com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.SpreedlyCardParameters -> gson.toJsonTree(
                value,
                com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.SpreedlyCardParameters::class.java
            )
                .asJsonObject
                .apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.SpreedlyCardParameters::class]
                    )
                }

            is com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.AdyenApmParameters -> gson.toJsonTree(
                value,
                com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.AdyenApmParameters::class.java
            )
                .asJsonObject
                .apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionStatusRequest.Parameters.AdyenApmParameters::class]
                    )
                }
        }
        // Writes the tagged tree to out through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, toRead)
    }
}
