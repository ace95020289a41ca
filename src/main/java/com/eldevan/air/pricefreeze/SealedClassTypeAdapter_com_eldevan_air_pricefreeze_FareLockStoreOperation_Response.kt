/*
 * Converts FareLockStoreOperation.Response values to and from JSON with Gson, recording the
 * concrete subtype as a "CrudResponse" property inside the object. Writing turns the value into a
 * JSON tree, adds that tag and writes the tree. Reading parses the whole element and extracts the
 * tag with innerClassTagFromJson. It then looks for a singleton first and a class second. Any tag
 * added must appear in both namesToClasses and classesToNames, or writing and reading will
 * disagree.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_FareLockStoreOperation_Response(
    private val gson: Gson,
) : TypeAdapter<FareLockStoreOperation.Response>() {
    companion object {
        private const val typeTag: String = "CrudResponse"

        /**
         * Empty, so every tag is resolved through namesToClasses.
         */
        private val namesToObjects: Map<String, FareLockStoreOperation.Response> = emptyMap()

        private val namesToClasses: Map<String, KClass<out FareLockStoreOperation.Response>> = kotlin.collections.mapOf(
            "Listed" to FareLockStoreOperation.Response.Listed::class,
        )

        private val classesToNames: Map<KClass<out FareLockStoreOperation.Response>, String> = kotlin.collections.mapOf(
            FareLockStoreOperation.Response.Listed::class to "Listed",
        )
    }

    override fun write(out: JsonWriter, value: FareLockStoreOperation.Response?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val adapter = gson.getAdapter(JsonElement::class.java)

        // Using the when as an expression makes the compiler reject any Response subtype without a
        // branch.
        when (value) {
            is FareLockStoreOperation.Response.Listed -> {
                // asJsonObject throws if Listed does not serialize as a JSON object; a Listed
                // field named CrudResponse would be overwritten by the tag.
                val objJson = gson.toJsonTree(value, FareLockStoreOperation.Response.Listed::class.java).asJsonObject
                objJson.addProperty(typeTag, classesToNames[FareLockStoreOperation.Response.Listed::class])
                adapter.write(out, objJson)
            }
        }.run { /* Run to enforce all branches checked */ }
    }

    override fun read(`in`: JsonReader): FareLockStoreOperation.Response? {
        // The null token is consumed so the reader stays positioned correctly for the caller.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The full element is read first because the tag must be known before choosing a target
        // class.
        val rootElement = JsonParser.parseReader(`in`)
        val typeTagValue = innerClassTagFromJson(typeTag, rootElement)
        // For example, {"CrudResponse":"Listed",...} maps to Listed::class and is decoded as
        // Listed; a missing or unknown tag throws.
        return namesToObjects[typeTagValue] ?: namesToClasses[typeTagValue]?.java?.let { gson.fromJson(rootElement, it) }
            ?: throw JsonParseException("No matching class was found for: $typeTagValue in $typeTag")
    }
}
