/*
 * Converts OpenSessionResponseV2.Result values to and from JSON, tagging Success and
 * ActionRequired with their class names and keeping anything else as raw JSON. write serializes a
 * known subtype through Gson, adds the typeTag property holding its name, and streams the tree.
 * read parses a tree, gets a tag through innerClassTagFromJson, and decodes with the mapped class.
 * Unlike a hard failure, an unmatched tag yields Unknown wrapping the parsed tree, which write
 * later emits as it holds it.
 */
package com.eldevan.payments.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.payments.api.model.OpenSessionResponseV2
import kotlin.reflect.KClass

/**
 * TypeAdapter that handles classes & objects that implement
 * OpenSessionResponseV2.Result.
 */
class SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionResponseV2_Result(
    private val gson: Gson
) :
    TypeAdapter<OpenSessionResponseV2.Result>() {
    companion object {
        /**
         * Property name under which write records Success or ActionRequired.
         */
        private const val typeTag = "Result"
        /**
         * Empty, so read always resolves through namesToClasses or the Unknown fallback.
         */
        private val namesToObjects: Map<String,
            OpenSessionResponseV2.Result> = emptyMap()
        private val namesToClasses: Map<String, KClass<
            out OpenSessionResponseV2.Result>> = mapOf(
            "Success" to com.eldevan.payments.api.model.OpenSessionResponseV2.Result.Success::class,
            "ActionRequired" to com.eldevan.payments.api.model.OpenSessionResponseV2.Result.ActionRequired::class
        )
        private val classesToNames: Map<KClass<
            out OpenSessionResponseV2.Result>, String> = mapOf(
            com.eldevan.payments.api.model.OpenSessionResponseV2.Result.Success::class to "Success",
            com.eldevan.payments.api.model.OpenSessionResponseV2.Result.ActionRequired::class to "ActionRequired"
        )
    }

    override fun read(`in`: JsonReader): OpenSessionResponseV2.Result? {
        // Consuming the null keeps the reader aligned with the next token before null is returned.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val tree: JsonElement = JsonParser.parseReader(`in`)
        val maybeTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[maybeTag]?.let {
            return it
        }
        // A tag of ActionRequired, for example, makes Gson decode the tree as ActionRequired; a
        // null from Gson is treated the same as an unmapped tag.
        namesToClasses[maybeTag]?.let { klass ->
            gson.fromJson(tree, klass.java)?.let { return it }
        }
        // Unmapped tags end here rather than throwing, so responses of a kind this adapter does
        // not name still parse and keep their tree.
        return OpenSessionResponseV2.Result.Unknown(tree)
    }

    override fun write(out: JsonWriter, value: OpenSessionResponseV2.Result?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Unknown writes its stored value.value unchanged, with no tag added, so its JSON comes
        // out as it was held; only the known subtypes get a tag.
        val toRead = when (value) {
            is com.eldevan.payments.api.model.OpenSessionResponseV2.Result.Unknown -> value.value
            is com.eldevan.payments.api.model.OpenSessionResponseV2.Result.Success -> gson.toJsonTree(
                value,
                com.eldevan.payments.api.model.OpenSessionResponseV2.Result.Success::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionResponseV2.Result.Success::class]
                    )
                }
            is com.eldevan.payments.api.model.OpenSessionResponseV2.Result.ActionRequired -> gson.toJsonTree(
                value,
                com.eldevan.payments.api.model.OpenSessionResponseV2.Result.ActionRequired::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionResponseV2.Result.ActionRequired::class]
                    )
                }
        }
        // Streams the chosen tree through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, toRead)
    }
}
