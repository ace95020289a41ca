/*
 * Maps MaybeHasFee values to and from JSON, marking the subclass with a property named by typeTag.
 * On read, the value is buffered as a tree, its tag is matched to HasFee or NoFee, and Gson
 * decodes that same tree as the matched class. On write, the concrete subclass is serialized and
 * the tag is appended. Because classesToNames is the inverse of namesToClasses, the written names
 * match the names read.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.solutions.restrictions.MaybeHasFee
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Suppress("UNUSED_EXPRESSION", "RedundantSuppression", "RedundantNullableReturnType")
class SealedClassTypeAdapter_com_eldevan_air_api_solutions_restrictions_MaybeHasFee(private val gson: Gson) :
    TypeAdapter<MaybeHasFee>() {
    override fun read(`in`: JsonReader): MaybeHasFee? {
        val token = `in`.peek()
        // Null tokens are consumed so the stream stays aligned, and read returns null for them.
        if (token == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, jsonElement)

        // No singletons are registered, so every accepted tag goes through the class map. For
        // example, tag "NoFee" decodes the tree as NoFee, and a tag missing from both maps raises
        // JsonParseException naming the tag and typeTag.
        return namesToObjects[tag] ?: namesToClasses[tag]?.let { gson.fromJson<MaybeHasFee>(jsonElement, it.java as Type) }
        ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: MaybeHasFee?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj: JsonObject = when (value) {
            is MaybeHasFee.HasFee -> gson.toJsonTree(value, MaybeHasFee.HasFee::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[MaybeHasFee.HasFee::class])
            }

            is MaybeHasFee.NoFee -> gson.toJsonTree(value, MaybeHasFee.NoFee::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[MaybeHasFee.NoFee::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }

    companion object {
        private const val typeTag = "MaybeHasFee"
        private val namesToObjects: Map<String, MaybeHasFee> = mapOf<String, MaybeHasFee>()
        private val namesToClasses: Map<String, KClass<out MaybeHasFee>> =
            mapOf<String, KClass<out MaybeHasFee>>("HasFee" to MaybeHasFee.HasFee::class, "NoFee" to MaybeHasFee.NoFee::class)
        /**
         * associate maps each class back to its name, so adding a subclass to namesToClasses is
         * enough for write to tag it.
         */
        private val classesToNames = namesToClasses.entries.associate { (k, v) -> v to k }
    }
}
